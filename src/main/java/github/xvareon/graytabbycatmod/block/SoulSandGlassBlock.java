/*
 * A block built on ScaffoldingBlock whose overrides give fixed answers for four hooks, act on
 * entities in two others, and change the level in one tick hook. m_7892_ and m_141947_ share three
 * steps: a 0.2 factor on the first and third components of m_20184_, an addition of 0.3 to its
 * middle component when isSourceWaterAbove holds, and particles on a level whose f_46443_ is set.
 * m_213897_ uses the same helper to decide when to place Blocks.f_50628_, so all three paths test
 * the water in the same way.
 */
package github.xvareon.graytabbycatmod.block;

import github.xvareon.graytabbycatmod.init.BlockInit;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BubbleColumnBlock;
import net.minecraft.world.level.block.ScaffoldingBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class SoulSandGlassBlock extends ScaffoldingBlock {

    public SoulSandGlassBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * Returns false for every state, position and computation type, whatever they hold.
     */
    @Override
    public boolean m_7357_(
            @NotNull BlockState state,
            @NotNull BlockGetter level,
            @NotNull BlockPos pos,
            @NotNull PathComputationType pathComputationType) {
        return false;
    }

    /**
     * Only the 0.2 factor and the m_7601_ call need a LivingEntity that fails the m_44942_ check.
     * The m_6034_, water and particle steps run for any entity, including one that is not living.
     */
    @Override
    public void m_7892_(
            @NotNull BlockState state,
            @NotNull Level level,
            @NotNull BlockPos pos,
            @NotNull Entity entity) {
        if (entity instanceof LivingEntity livingEntity) {
            if (!EnchantmentHelper.m_44942_(livingEntity)) {
                final double soulSandSlowFactor = 0.2;
                entity.m_20256_(entity.m_20184_().m_82542_(
                        soulSandSlowFactor,
                        1.0,
                        soulSandSlowFactor)
                );

                // All three tests must hold. For a block whose m_123342_ is 64, an f_82292_ of
                // 64.05 passes the first test and 64.1 does not. The block at pos.m_7495_() must
                // not be another SOUL_SAND_GLASS, and m_6144_ must be false.
                if (entity.m_20191_().f_82292_ <= pos.m_123342_() + 0.0625
                        && !level.m_8055_(pos.m_7495_()).m_60713_(BlockInit.SOUL_SAND_GLASS.get())
                        && !entity.m_6144_()) {
                    // The middle component is 0.0, unlike the 1.0 passed above.
                    entity.m_7601_(state, new Vec3(1.0, 0.0, 1.0));
                }
            }
        }

        // Every entity that is not a Player, living or not, has m_6034_ called with its own
        // f_19790_, f_19791_ and f_19792_ values.
        if (!(entity instanceof Player)) {
            entity.m_6034_(entity.f_19790_, entity.f_19791_, entity.f_19792_);
        }

        if (isSourceWaterAbove(level, pos)) {
            // Only the middle component gets 0.3; the other two get 0.0. A player also gets
            // m_20301_ with its own m_6062_ value.
            entity.m_20256_(entity.m_20184_().m_82520_(0.0, 0.3, 0.0));
            if (entity instanceof Player player) {
                player.m_20301_(player.m_6062_());
            }
        }

        if (level.f_46443_) {
            // Only two pairs are compared, so a change in the f_19791_ value alone leaves moved
            // false.
            boolean moved = entity.f_19790_ != entity.m_20185_() || entity.f_19792_ != entity.m_20189_();
            RandomSource random = level.m_213780_();
            if (moved && random.m_188499_()) {
                // The particle starts at height pos.m_123342_() + 1. Each side value is the
                // m_216283_ result between -1 and 1, scaled by 1/12; a result of 0.6 gives 0.05,
                // the same as the fixed middle value.
                level.m_7106_(
                        ParticleTypes.f_123746_,
                        entity.m_20185_(),
                        pos.m_123342_() + 1,
                        entity.m_20189_(),
                        Mth.m_216283_(random, -1.0F, 1.0F) * (1.0F / 12.0F),
                        0.05F,
                        Mth.m_216283_(random, -1.0F, 1.0F) * (1.0F / 12.0F));
            }
        }
    }

    /**
     * Unlike m_7892_, all three steps here sit inside the branch that requires m_20161_ to be
     * false and a LivingEntity that fails the m_44942_ check. Other entities get only the super
     * call.
     */
    @Override
    public void m_141947_(@NotNull Level level, @NotNull BlockPos blockPos, @NotNull BlockState blockState, @NotNull Entity entity) {
        if (!entity.m_20161_() && entity instanceof LivingEntity livingEntity) {
            if (!EnchantmentHelper.m_44942_(livingEntity)) {
                final double soulSandSlowFactor = 0.2;
                entity.m_20256_(entity.m_20184_().m_82542_(
                        soulSandSlowFactor,
                        1.0,
                        soulSandSlowFactor)
                );

                if (isSourceWaterAbove(level, blockPos)) {
                    entity.m_20256_(entity.m_20184_().m_82520_(0.0, 0.3, 0.0));
                    if (entity instanceof Player player) {
                        player.m_20301_(player.m_6062_());
                    }
                }

                if (level.f_46443_) {
                    boolean moved = entity.f_19790_ != entity.m_20185_() || entity.f_19792_ != entity.m_20189_();
                    RandomSource random = level.m_213780_();
                    if (moved && random.m_188499_()) {
                        level.m_7106_(
                                ParticleTypes.f_123746_,
                                entity.m_20185_(),
                                blockPos.m_123342_() + 1,
                                entity.m_20189_(),
                                Mth.m_216283_(random, -1.0F, 1.0F) * (1.0F / 12.0F),
                                0.05F,
                                Mth.m_216283_(random, -1.0F, 1.0F) * (1.0F / 12.0F));
                    }
                }
            }
        }
        // Runs for every entity after the local steps, whether or not any branch above was taken.
        super.m_141947_(level, blockPos, blockState, entity);
    }


    /**
     * Returns false for every state and context.
     */
    @Override
    public boolean m_6864_(@NotNull BlockState state, @NotNull BlockPlaceContext context) {
        return false;
    }

    @Override
    public void m_213897_(
            @NotNull BlockState state,
            @NotNull ServerLevel level,
            @NotNull BlockPos pos,
            @NotNull RandomSource random) {

        // currentState is read at the same position that isSourceWaterAbove checks. If m_280296_
        // is true there, nothing is placed.
        BlockPos currentPos = pos.m_7494_();
        BlockState currentState = level.m_8055_(currentPos);
        // Turn a water source directly above into an upward bubble column
        if (isSourceWaterAbove(level, pos)) {
            if (!currentState.m_280296_()) {
                level.m_7731_(
                        currentPos,
                        Blocks.f_50628_
                                .m_49966_()
                                .m_61124_(BubbleColumnBlock.f_50956_, false),
                        3);
            }
        }
    }


    /**
     * Returns PASS for every player, hand and hit, so this block itself takes no action.
     */
    @Override
    public @NotNull InteractionResult m_6227_(
            @NotNull BlockState state,
            @NotNull Level world,
            @NotNull BlockPos pos,
            @NotNull Player player,
            @NotNull InteractionHand hand,
            @NotNull BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    /**
     * Returns true for every position, whatever the level holds there.
     */
    @Override
    public boolean m_7898_(
            @NotNull BlockState state,
            @NotNull LevelReader level,
            @NotNull BlockPos pos) {
        return true;
    }

    /**
     * Reads only pos.m_7494_(), never pos itself. It fails when the fluid type is anything other
     * than Fluids.f_76193_ or when m_76170_ is false, so both tests must hold.
     */
    private boolean isSourceWaterAbove(@NotNull Level level, @NotNull BlockPos pos) {
        FluidState aboveFluidState = level.m_6425_(pos.m_7494_());
        return aboveFluidState.m_76152_() == Fluids.f_76193_ && aboveFluidState.m_76170_();
    }
}
