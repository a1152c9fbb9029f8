// Stands in for the game's HopperBlockEntity: one item moved through a container's side.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.Direction;
import net.minecraft.world.Container;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.ItemStack;

public class HopperBlockEntity {
    /**
     * Here only a WorldlyContainer is filled, one item into each empty slot; the game's fills any
     * container and merges stacks.
     */
    public static ItemStack m_59326_(Container source, Container destination, ItemStack stack, Direction face) {
        if (destination instanceof WorldlyContainer worldly) {
            for (int slot : worldly.m_7071_(face)) {
                if (!stack.m_41619_() && worldly.m_8020_(slot).m_41619_() && worldly.m_7155_(slot, stack, face)) {
                    worldly.m_6836_(slot, stack.m_41620_(1));
                }
            }
        }
        return stack;
    }

    public static boolean m_59354_(Container hopper, Container source, int slot, Direction face) {
        ItemStack stack = source.m_8020_(slot);
        // Only WorldlyContainer sources give items here, and hopper slot 0 is overwritten.
        if (stack.m_41619_() || !(source instanceof WorldlyContainer worldly) || !worldly.m_7157_(slot, stack, face)) {
            return false;
        }
        hopper.m_6836_(0, source.m_7407_(slot, 1));
        return true;
    }
}
