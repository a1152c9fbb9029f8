// Stands in for the game's SimpleContainer: slots of stacks; a change calls setChanged.
package net.minecraft.world;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
    private final ItemStack[] items;

    public SimpleContainer(int size) {
        this.items = new ItemStack[size];
        Arrays.fill(items, ItemStack.f_41583_);
    }

    public SimpleContainer(ItemStack... items) {
        this.items = items;
    }

    public ItemStack m_8020_(int slot) {
        return items[slot];
    }

    public void m_6836_(int slot, ItemStack stack) {
        // Keeps any count, whereas the game's trims it to the container's limit.
        items[slot] = stack;
        m_6596_();
    }

    public ItemStack m_7407_(int slot, int count) {
        ItemStack taken = items[slot].m_41620_(count);
        if (!taken.m_41619_()) {
            m_6596_();
        }
        return taken;
    }

    public ItemStack m_8016_(int slot) {
        ItemStack stack = items[slot];
        items[slot] = ItemStack.f_41583_;
        return stack;
    }

    public int m_6893_() {
        return 64;
    }

    /**
     * Empty here, whereas the game's notifies its listeners.
     */
    public void m_6596_() {
    }
}
