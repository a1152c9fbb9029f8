// Stands in for the game's EnchantmentHelper: soul speed on the boots.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;

public class EnchantmentHelper {
    public static boolean m_44942_(LivingEntity entity) {
        return entity.m_6844_(EquipmentSlot.FEET).getEnchantmentLevel(Enchantments.f_44976_) > 0;
    }
}
