/*
 * Drives a squid's wandering while it has no target. After more than 100 ticks of no action, it
 * passes a zero vector to m_29958_. Otherwise, now and then, it passes a new random direction.
 */
package github.xvareon.graytabbycatmod.entity.ai;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.animal.Squid;

public class OceanDepthsMonsterRandomMovementGoal extends Goal {
    private final Squid squid;

    public OceanDepthsMonsterRandomMovementGoal(Squid squid) {
        this.squid = squid;
    }

    public boolean m_8036_() {
        return true;
    }

    public void m_8037_() {
        if (squid.m_5448_() != null) {
            return;
        } else {
            int noActionTime = this.squid.m_21216_();
            if (noActionTime > 100) {
                this.squid.m_29958_(0.0F, 0.0F, 0.0F);
            } else if (this.squid.m_217043_().m_188503_(m_186073_(50)) == 0 || !this.squid.m_20069_() || !this.squid.m_29981_()) {
                // A random angle in [0, 2π) gives x and z of length 0.2 together, and y falls
                // between -0.1 and 0.1. For example, a random float of 0.5 gives y = 0.
                float angle = this.squid.m_217043_().m_188501_() * ((float)Math.PI * 2F);
                float x = Mth.m_14089_(angle) * 0.2F;
                float y = -0.1F + this.squid.m_217043_().m_188501_() * 0.2F;
                float z = Mth.m_14031_(angle) * 0.2F;
                this.squid.m_29958_(x, y, z);
            }
        }
    }
}
