// Stands in for the game's Wolf: anger and its attributes.
package net.minecraft.world.entity.animal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class Wolf extends TamableAnimal {
    private int angerTime;

    public Wolf(EntityType<? extends Wolf> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder m_30425_() {
        return AttributeSupplier.m_22244_().m_22268_(Attributes.f_22279_, 0.3).m_22268_(Attributes.f_22276_, 8.0).m_22268_(Attributes.f_22281_, 2.0);
    }

    public boolean m_21660_() {
        return angerTime > 0;
    }

    public void m_7870_(int ticks) {
        angerTime = ticks;
    }

    public Wolf m_142606_(ServerLevel level, AgeableMob otherParent) {
        // The pup is never tamed, while the game gives it this wolf's owner when this wolf has
        // one.
        return EntityType.f_20499_.m_20615_(level);
    }
}
