// Stands in for the game's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

/**
 * Unregistered blocks, unlike the game, which registers each block it declares.
 */
public class Blocks {
    public static final Block f_50016_ = new Block(Properties.m_284310_().m_60910_());
    public static final Block f_49990_ = new Block(Properties.m_284310_().m_60910_()) {
        public FluidState m_5888_(BlockState state) {
            return new FluidState(Fluids.f_76193_, true);
        }
    };
    public static final Block f_50628_ = new BubbleColumnBlock(Properties.m_284310_().m_60910_());
    public static final Block f_50061_ = new DispenserBlock(Properties.m_284310_());
}
