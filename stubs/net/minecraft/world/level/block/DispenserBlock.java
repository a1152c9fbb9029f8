// Stands in for the game's DispenserBlock: its facing and the behaviour registered for each item.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Direction;
import net.minecraft.core.dispenser.DefaultDispenseItemBehavior;
import net.minecraft.core.dispenser.DispenseItemBehavior;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.Property;

/**
 * Redstone never fires this stub; it only holds facing and the item registry.
 */
public class DispenserBlock extends Block {
    public static final Property<Direction> f_52659_ = new Property<>("facing", List.of(Direction.NORTH, Direction.SOUTH,
            Direction.WEST, Direction.EAST, Direction.UP, Direction.DOWN));
    public static final Map<Item, DispenseItemBehavior> f_52661_ = new HashMap<>();

    public DispenserBlock(Properties properties) {
        super(properties);
    }

    public static void m_52672_(Item item, DispenseItemBehavior behavior) {
        f_52661_.put(item, behavior);
    }

    public DispenseItemBehavior m_7216_(ItemStack stack) {
        // A new default behaviour is made on each miss here; the game's registry returns one
        // shared default.
        return f_52661_.getOrDefault(stack.m_41720_(), new DefaultDispenseItemBehavior());
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_52659_);
    }
}
