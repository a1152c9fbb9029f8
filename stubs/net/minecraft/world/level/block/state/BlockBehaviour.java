// Stands in for the game's BlockBehaviour: the hooks a block overrides and its properties.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
    protected final boolean f_60443_;
    final StatePredicate isRedstoneConductor;

    protected BlockBehaviour(Properties properties) {
        this.f_60443_ = properties.hasCollision;
        this.isRedstoneConductor = properties.isRedstoneConductor;
    }

    public boolean m_7357_(BlockState state, BlockGetter level, BlockPos pos, PathComputationType type) {
        // Here the result turns only on collision, for every computation type; the game's default
        // checks the collision shape or water.
        return !f_60443_;
    }

    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {
    }

    public boolean m_6864_(BlockState state, BlockPlaceContext context) {
        // Here it is replaceable just when it has no collision; the game's checks its replaceable
        // property and the held item.
        return !f_60443_;
    }

    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
    }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        return true;
    }

    public boolean m_7278_(BlockState state) {
        return false;
    }

    public int m_6782_(BlockState state, Level level, BlockPos pos) {
        return 0;
    }

    public int m_7753_(BlockState state, BlockGetter level, BlockPos pos) {
        // Always 0 here; the game's default depends on solid render and skylight.
        return 0;
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // A full cube even without collision here; the game's default gives an empty shape then.
        return Shapes.m_83048_(0, 0, 0, 1, 1, 1);
    }

    public FluidState m_5888_(BlockState state) {
        return new FluidState(Fluids.f_76191_, false);
    }

    public interface StatePredicate {
        boolean test(BlockState state, BlockGetter level, BlockPos pos);
    }

    public static class Properties {
        private boolean hasCollision = true;
        /**
         * Here the default follows collision; the game's default tests for a full-block collision
         * shape.
         */
        private StatePredicate isRedstoneConductor = (state, level, pos) -> state.m_280296_();

        public static Properties m_284310_() {
            return new Properties();
        }

        public Properties m_60918_(SoundType sound) {
            // Sound, strength and occlusion settings are ignored here.
            return this;
        }

        public Properties m_60913_(float destroyTime, float explosionResistance) {
            return this;
        }

        public Properties m_60955_() {
            return this;
        }

        public Properties m_60910_() {
            this.hasCollision = false;
            return this;
        }

        public Properties m_60924_(StatePredicate predicate) {
            this.isRedstoneConductor = predicate;
            return this;
        }
    }
}
