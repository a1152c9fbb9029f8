// Stands in for the game's OwnerHurtTargetGoal: targets what the owner last hurt.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.Goal;

public class OwnerHurtTargetGoal extends Goal {
    private final TamableAnimal tameAnimal;
    private LivingEntity ownerLastHurt;
    private int timestamp;

    public OwnerHurtTargetGoal(TamableAnimal tameAnimal) {
        this.tameAnimal = tameAnimal;
        m_7021_(EnumSet.of(Flag.TARGET));
    }

    public boolean m_8036_() {
        LivingEntity owner = tameAnimal.m_21824_() && !tameAnimal.m_21827_() ? tameAnimal.m_269323_() : null;
        if (owner == null) {
            return false;
        }
        ownerLastHurt = owner.m_21214_();
        // Skips the game's targeting conditions and wantsToAttack check on the hurt mob.
        return ownerLastHurt != null && owner.m_21215_() != timestamp;
    }

    public boolean m_8045_() {
        return tameAnimal.m_5448_() != null && tameAnimal.m_5448_().m_6084_();
    }

    public void m_8056_() {
        tameAnimal.m_6710_(ownerLastHurt);
        timestamp = tameAnimal.m_269323_().m_21215_();
    }

    public void m_8041_() {
        tameAnimal.m_6710_(null);
    }
}
