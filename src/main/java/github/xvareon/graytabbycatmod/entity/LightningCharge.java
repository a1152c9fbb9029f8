/*
 * Defines a thrown projectile that spawns a LightningBolt where it lands and deals 10 damage to an
 * entity it strikes directly. Both hit handlers act only when the level's f_46443_ flag is false,
 * and each ends by calling m_146870_ on the projectile. m_6469_ always returns false, so damage
 * aimed at the charge is ignored.
 */
package github.xvareon.graytabbycatmod.entity;

import github.xvareon.graytabbycatmod.init.EntityInit;
import github.xvareon.graytabbycatmod.init.ItemInit;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

import org.jetbrains.annotations.NotNull;

public class LightningCharge extends ThrowableItemProjectile {
    public LightningCharge(EntityType<? extends ThrowableItemProjectile> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public LightningCharge(Level pLevel) {
        super(EntityInit.LIGHTNING_CHARGE.get(), pLevel);
    }

    public LightningCharge(Level pLevel, LivingEntity pShooter) {
        super(EntityInit.LIGHTNING_CHARGE.get(), pShooter, pLevel);
    }

    @NotNull
    protected Item m_7881_() {
        return ItemInit.LIGHTNING_CHARGE.get();
    }

    protected void m_6532_(@NotNull HitResult pResult) {
        super.m_6532_(pResult);
        // The body runs for any non-entity hit, and for an entity hit only when m_150171_ returns
        // false for that entity.
        if (pResult.m_6662_() != HitResult.Type.ENTITY || !this.m_150171_(((EntityHitResult)pResult).m_82443_())) {
            if (!this.m_9236_().f_46443_) {
                // m_20615_ may return null; then no bolt is added, but the projectile is still
                // ended below.
                LightningBolt lightningBolt = EntityType.f_20465_.m_20615_(this.m_9236_());
                if (lightningBolt != null) {
                    // The bolt is placed at the projectile's current coordinates before being
                    // added, so it appears where the charge landed.
                    lightningBolt.m_6027_(this.m_20185_(), this.m_20186_(), this.m_20189_());
                    this.m_9236_().m_7967_(lightningBolt);
                }

                this.m_146870_();
            }
        }
    }

    /**
     * Handles a direct entity hit: the damage source names this projectile and its owner, and the
     * amount is a fixed 10.0 regardless of speed.
     */
    protected void m_5790_(@NotNull EntityHitResult entityHitResult) {
        super.m_5790_(entityHitResult);
        if (!this.m_9236_().f_46443_) {
            Entity hitEntity = entityHitResult.m_82443_();
            hitEntity.m_6469_(this.m_269291_().m_269390_(this, this.m_19749_()), 10.0F);
            this.m_146870_();
        }
    }

    public boolean m_6469_(@NotNull DamageSource pSource, float pAmount) {
        return false;
    }

    public ParticleOptions getTrailParticle() {
        return ParticleTypes.f_123799_;
    }

    public boolean shouldBurn() {
        return false;
    }
}
