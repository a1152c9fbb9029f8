/*
 * Defines a thrown projectile that leaves a lingering AreaEffectCloud where it hits and can damage
 * one nearby creature. The hit handler acts only when the level's f_46443_ flag is false. It first
 * configures the cloud and lists nearby LivingEntity instances. The first listed entity within
 * range moves the cloud onto itself and takes 10 damage. The handler then adds the cloud to the
 * level and calls m_146870_ on the projectile. m_6469_ always returns false.
 */
package github.xvareon.graytabbycatmod.entity;

import github.xvareon.graytabbycatmod.init.EntityInit;
import github.xvareon.graytabbycatmod.init.ItemInit;

import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

import org.jetbrains.annotations.NotNull;

public class DragonFireball extends ThrowableItemProjectile {
    public DragonFireball(EntityType<? extends ThrowableItemProjectile> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public DragonFireball(Level pLevel) {
        super(EntityInit.DRAGON_FIREBALL.get(), pLevel);
    }

    /**
     * Takes a shooter, which the other two constructors leave out.
     */
    public DragonFireball(Level pLevel, LivingEntity pShooter) {
        super(EntityInit.DRAGON_FIREBALL.get(), pShooter, pLevel);
    }

    /**
     * Supplies the registered item from ItemInit that pairs with this projectile.
     */
    @NotNull
    protected Item m_7881_() {
        return ItemInit.DRAGON_FIREBALL.get();
    }

    protected void m_6532_(@NotNull HitResult pResult) {
        super.m_6532_(pResult);
        // The body runs for any non-entity hit, and for an entity hit only when m_150171_ returns
        // false for the struck entity.
        if (pResult.m_6662_() != HitResult.Type.ENTITY || !this.m_150171_(((EntityHitResult)pResult).m_82443_())) {
            if (!this.m_9236_().f_46443_) {
                // The search box is the projectile's own box passed through m_82377_(4.0, 2.0,
                // 4.0), taken before the cloud exists.
                List<LivingEntity> nearbyEntities = this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82377_(4.0, 2.0, 4.0));
                AreaEffectCloud areaEffectCloud = new AreaEffectCloud(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
                // The owner is cast to LivingEntity, so it must be a LivingEntity or null here.
                areaEffectCloud.m_19718_((LivingEntity) this.m_19749_());

                areaEffectCloud.m_19724_(ParticleTypes.f_123799_);
                areaEffectCloud.m_19712_(3.0F);
                areaEffectCloud.m_19734_(600);
                // The argument depends on two values read back from the cloud after the calls
                // above; if they are 3.0 and 600, it is (7.0 - 3.0) / 600 ≈ 0.0067.
                areaEffectCloud.m_19738_((7.0F - areaEffectCloud.m_19743_()) / areaEffectCloud.m_19748_());
                areaEffectCloud.m_19716_(new MobEffectInstance(MobEffects.f_19615_, 5, 3));
                if (!nearbyEntities.isEmpty()) {
                    // Center the cloud on the first nearby entity and damage it
                    for (LivingEntity targetEntity : nearbyEntities) {
                        // Entities are checked in the order m_45976_ returned them, so the chosen
                        // one is not necessarily the closest.
                        double distanceSqr = this.m_20280_(targetEntity);
                        // Only the first listed entity with distanceSqr under 16 moves the cloud and
                        // takes 10 damage. Later entities in the list are ignored because of the break.
                        if (distanceSqr < 16.0) {
                            areaEffectCloud.m_6034_(targetEntity.m_20185_(), targetEntity.m_20186_(), targetEntity.m_20189_());
                            targetEntity.m_6469_(this.m_269291_().m_269390_(this, this.m_19749_()), 10.0F);
                            break;
                        }
                    }
                }

                // Fires level event 2006 at the block position, passing -1 when m_20067_ is true
                // and 1 otherwise.
                this.m_9236_().m_46796_(2006, this.m_20183_(), this.m_20067_() ? -1 : 1);
                this.m_9236_().m_7967_(areaEffectCloud);
                // m_146870_ comes only after the cloud is added, and only in the branch where
                // f_46443_ is false.
                this.m_146870_();
            }
        }
    }

    /**
     * Always returns false without calling super, so damage passed to this projectile through
     * m_6469_ is ignored.
     */
    public boolean m_6469_(@NotNull DamageSource pSource, float pAmount) {
        return false;
    }

    /**
     * Returns the same particle type the hit handler gives the cloud.
     */
    public ParticleOptions getTrailParticle() {
        return ParticleTypes.f_123799_;
    }

    public boolean shouldBurn() {
        return false;
    }
}
