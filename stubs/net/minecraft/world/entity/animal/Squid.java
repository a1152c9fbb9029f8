// Stands in for the game's Squid: its swim vector.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class Squid extends Mob {
    public float tx;
    public float ty;
    public float tz;

    public Squid(EntityType<? extends Squid> type, Level level) {
        super(type, level);
    }

    public void m_29958_(float x, float y, float z) {
        tx = x;
        ty = y;
        tz = z;
    }

    public boolean m_29981_() {
        return tx != 0.0F || ty != 0.0F || tz != 0.0F;
    }
}
