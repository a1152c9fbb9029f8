// Stands in for the game's ThrowableItemProjectile: its owner, its throw, and a flight that moves by its delta and hits the first block or mob on its way.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class ThrowableItemProjectile extends Entity {
    private Entity owner;

    protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) {
        super(type, level);
    }

    protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, LivingEntity shooter, Level level) {
        this(type, level);
        m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_());
        m_5602_(shooter);
    }

    protected abstract Item m_7881_();

    public void m_5602_(Entity owner) {
        this.owner = owner;
    }

    public Entity m_19749_() {
        return owner;
    }

    public boolean m_150171_(Entity entity) {
        return owner != null && entity != null && owner.m_20148_().equals(entity.m_20148_());
    }

    public void m_37251_(Entity shooter, float xRot, float yRot, float zRot, float velocity, float inaccuracy) {
        // Inaccuracy and the shooter's own motion are ignored, while the game adds random spread
        // and the shooter's velocity.
        double rad = Math.PI / 180.0;
        double x = -Math.sin(yRot * rad) * Math.cos(xRot * rad);
        double y = -Math.sin((xRot + zRot) * rad);
        double z = Math.cos(yRot * rad) * Math.cos(xRot * rad);
        double scale = velocity / Math.sqrt(x * x + y * y + z * z);
        m_20334_(x * scale, y * scale, z * scale);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // The delta never loses speed to gravity or drag here, while the game's throwables slow
        // and fall each tick.
        Vec3 delta = m_20184_();
        Vec3 from = new Vec3(m_20185_(), m_20186_(), m_20189_());
        // Walks the line of this tick in steps of 1/20 block and hits the first solid block or mob on it.
        int steps = Math.max(1, (int) Math.ceil(20 * Math.sqrt(delta.f_82479_ * delta.f_82479_ + delta.f_82480_ * delta.f_82480_ + delta.f_82481_ * delta.f_82481_)));
        for (int step = 1; step <= steps; step++) {
            m_6034_(from.f_82479_ + delta.f_82479_ * step / steps, from.f_82480_ + delta.f_82480_ * step / steps, from.f_82481_ + delta.f_82481_ * step / steps);
            BlockPos pos = m_20183_();
            if (m_9236_().m_8055_(pos).m_280296_()) {
                m_6532_(new BlockHitResult(new Vec3(m_20185_(), m_20186_(), m_20189_()), Direction.UP, pos, false));
                return;
            }
            // The owner can never be hit here, while the game allows it once the projectile has
            // left the owner's box.
            LivingEntity hit = m_9236_().m_45976_(LivingEntity.class, m_20191_()).stream().filter(e -> e != owner).findFirst().orElse(null);
            if (hit != null) {
                m_6532_(new EntityHitResult(hit));
                return;
            }
        }
    }

    protected void m_6532_(HitResult result) {
        if (result.m_6662_() == HitResult.Type.ENTITY) {
            m_5790_((EntityHitResult) result);
        } else if (result.m_6662_() == HitResult.Type.BLOCK) {
            m_8060_((BlockHitResult) result);
        }
    }

    protected void m_5790_(EntityHitResult result) {
    }

    protected void m_8060_(BlockHitResult result) {
    }
}
