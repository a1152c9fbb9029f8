// Stands in for the game's DamageSources.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * These sources carry no damage type, unlike the game's.
 */
public class DamageSources {
    public DamageSource m_269390_(Entity projectile, Entity thrower) {
        return new DamageSource(projectile, thrower);
    }

    public DamageSource m_269075_(Player player) {
        return new DamageSource(player, player);
    }

    public DamageSource m_268989_() {
        return new DamageSource(null, null);
    }
}
