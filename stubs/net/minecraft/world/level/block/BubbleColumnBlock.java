// Stands in for the game's BubbleColumnBlock: a water source with a drag direction.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

/**
 * Entities inside are not pushed here, unlike the game's bubble column.
 */
public class BubbleColumnBlock extends Block {
    public static final Property<Boolean> f_50956_ = new Property<>("drag", List.of(true, false));

    public BubbleColumnBlock(Properties properties) {
        super(properties);
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_50956_);
    }

    public FluidState m_5888_(BlockState state) {
        return new FluidState(Fluids.f_76193_, true);
    }
}
