// Stands in for the game's Player: abilities, inventory, interacting with and attacking entities.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Abilities abilities = new Abilities();
    private final Inventory inventory = new Inventory();

    public Player(Level level) {
        super(EntityType.f_20532_, level);
    }

    public Abilities m_150110_() {
        return abilities;
    }

    public Inventory m_150109_() {
        return inventory;
    }

    public boolean m_7500_() {
        return abilities.f_35937_;
    }

    public InteractionResult m_36157_(Entity entity, InteractionHand hand) {
        return entity.m_6096_(this, hand);
    }

    public void m_5706_(Entity target) {
        // Always one damage, while the game scales damage by the attack attribute, charge,
        // criticals and enchantments.
        target.m_6469_(m_269291_().m_269075_(this), 1.0F);
        m_21335_(target);
    }
}
