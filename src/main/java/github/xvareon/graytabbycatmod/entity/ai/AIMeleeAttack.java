package github.xvareon.graytabbycatmod.entity.ai;

import github.xvareon.graytabbycatmod.entity.GrayTabbyCat;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Chases the current target and, once close, lifts it 15 blocks. It claims the MOVE and TARGET
 * flags, so other goals using them cannot run alongside it.
 */
public class AIMeleeAttack extends Goal
{
    protected final Level world;
    protected final GrayTabbyCat attacker;
    protected int attackTick;
    /**
     * Stays 0 until the first lift, so the carrying path aims at y 15 until then; it is never
     * reset.
     */
    protected double liftY = 0;

    public AIMeleeAttack(GrayTabbyCat cat)
    {
        this.attacker = cat;
        this.world = cat.m_20193_();
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.TARGET));
    }

    @Override
    public boolean m_8036_()
    {
        LivingEntity targetEntity = this.attacker.m_5448_();

        // check that the target is valid and not dead
        if (targetEntity == null)
        {
            return false;
        }
        if (!targetEntity.m_6084_())
        {
            return false;
        }
        // check that target isn't an invulnerable player
        return !(targetEntity instanceof Player) || !targetEntity.m_20147_();
    }

    @Override
    public boolean m_8045_()
    {
        // continue attacking the target even if they're not visible
        return this.m_8036_();
    }

    @Override
    public void m_8056_() {
        // nothing really
    }

    @Override
    public void m_8041_() {
        // if the target is a player who is spectating or creative stop attacking
        LivingEntity targetEntity = this.attacker.m_5448_();
        if (targetEntity instanceof Player player && (player.m_5833_() || player.m_7500_()))
        {
            // Clearing the target makes the start check fail on its next call.
            this.attacker.m_6710_(null);
        }
    }

    @Override
    public void m_8037_()
    {
        LivingEntity targetEntity = this.attacker.m_5448_();
        // no target
        if (targetEntity == null)
        {
            return;
        }
        double targetX = targetEntity.m_20185_();
        double targetZ = targetEntity.m_20189_();

        // turn towards the target mob if they're within 64 blocks.
        if (targetEntity.m_20280_(this.attacker) < 4096.0D)
        {
            double deltaX = targetX - this.attacker.m_20185_();
            double deltaZ = targetZ - this.attacker.m_20189_();
            // atan2 of the deltas, negated and turned to degrees, becomes the yaw; the body yaw is
            // copied so both face the target.
            this.attacker.m_146922_(-((float) Mth.m_14136_(deltaX, deltaZ)) * (180F / (float) Math.PI));
            this.attacker.f_20883_ = this.attacker.m_146908_();
        }

        // calculate the distance to target
        double distanceToTargetSqr = this.attacker.m_20275_(targetEntity.m_20185_(), targetEntity.m_20186_(), targetEntity.m_20189_());

        // reduce ticks since last attack
        --this.attackTick;

        // Compared against the squared distance above.
        double reachToTarget = this.getAttackReachSqr(targetEntity);

        // restart the cooldown once it has run out and the target is within reach
        if (this.attackTick <= 0 && distanceToTargetSqr <= reachToTarget)
        {

            // Counts down once per tick, so it reaches 15 exactly five ticks after this reset. The
            // lift below only fires on that tick.
            this.attackTick = 20;
        }

        if (this.attacker.m_20197_().isEmpty()) {
            // not carrying anything, so chase the target
            this.attacker.m_21573_().m_26536_(this.attacker.m_21573_().m_7864_(targetEntity.m_20183_(), 0), 2.0);
        } else {
            // move to the lifted mob
            this.attacker.m_21573_().m_26536_(this.attacker.m_21573_().m_7864_(new BlockPos((int) targetX, (int) liftY + 15, (int) targetZ), 0), 0.4D);
        }

        // check that the target is in reach, at most 3 blocks tall, that nothing is carried yet
        // and that the cooldown is 5 ticks in
        if (distanceToTargetSqr <= reachToTarget && this.attacker.m_20197_().isEmpty() && targetEntity.m_20206_() <= 3 && attackTick == 15)
        {
            // rise the target's height plus 15 blocks and pick the target up
            this.attacker.m_7678_(this.attacker.m_20185_(), this.attacker.m_20186_() + targetEntity.m_20206_() + 15, this.attacker.m_20189_(), this.attacker.m_146908_(), this.attacker.m_146909_());
            targetEntity.m_7998_(this.attacker, true);
            // Read after mounting, so it holds the target's height once lifted.
            liftY = targetEntity.m_20186_();
            // The flag set here is cleared again when the target is dropped.
            if (targetEntity instanceof Mob target) {
                target.m_6710_(null);
                target.m_6703_(null);
                target.m_21573_().m_26573_();
                target.m_21557_(true);
            }
            // path to 15 blocks above the lifted position
            this.attacker.m_21573_().m_26536_(this.attacker.m_21573_().m_7864_(new BlockPos((int) targetX, (int) liftY + 15, (int) targetZ), 0), 0.4D);
        }

        // if something is carried and the block above is solid, drop the target and wander off
        if (!this.attacker.m_20197_().isEmpty() && this.attacker.m_20193_().m_8055_(this.attacker.m_20183_().m_7494_()).m_60796_(world, this.attacker.m_20183_().m_7494_())) {
            targetEntity.m_8127_();
            if (targetEntity instanceof Mob target) {
                target.m_21557_(false);
            }
            this.attacker.m_6710_(null);
            // pick a random nearby position
            BlockPos randomPos = new BlockPos(this.attacker.m_217043_().m_188503_(50) - 25, this.attacker.m_217043_().m_188503_(40) - 20, this.attacker.m_217043_().m_188503_(50) - 25);
            BlockPos pos = this.attacker.m_20183_();
            randomPos = randomPos.m_121955_(pos);

            // move to the random position using the pathfinding
            this.attacker.m_21573_().m_26536_(this.attacker.m_21573_().m_7864_(randomPos, 0), 2.0D);
        }
        // if we AREN'T carrying anything then the target rides nothing and has its AI back
        if (this.attacker.m_20197_().isEmpty()) {
            targetEntity.m_8127_();
            if (targetEntity instanceof Mob target) {
                target.m_21557_(false);
            }
        }
    }

    /**
     * Returns the squared distance within which the attacker can reach the target
     */
    protected double getAttackReachSqr(LivingEntity attackTarget)
    {
        // A width of 0.6 gives 4.6.
        return 4.0D + attackTarget.m_20205_();
    }

}
