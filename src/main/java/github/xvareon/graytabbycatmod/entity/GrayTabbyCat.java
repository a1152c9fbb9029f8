/*
 * A Cat that keeps two extra synced values, a coat variant id and a size multiplier. The server
 * picks a random variant when the cat is built, and the client receives it through the synced
 * data. The size multiplier scales the dimensions the cat reports, so each change is followed by a
 * recompute of its size. Both values are written to the save tag and restored from it. The
 * constructor also adds a melee attack goal and an owner-hurt target goal.
 */
package github.xvareon.graytabbycatmod.entity;

import github.xvareon.graytabbycatmod.entity.ai.AIMeleeAttack;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class GrayTabbyCat extends Cat {

    /**
     * Both keys are created against this class, so they are numbered after the keys Cat already
     * uses.
     */
    private static final EntityDataAccessor<Integer> VARIANT = SynchedEntityData.m_135353_(GrayTabbyCat.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Float> SIZE_MULTIPLIER = SynchedEntityData.m_135353_(GrayTabbyCat.class, EntityDataSerializers.f_135029_);

    public GrayTabbyCat(EntityType<GrayTabbyCat> entityType, Level level) {
        super(entityType, level);
        // Only the server rolls a variant. The client keeps the DEFAULT start value until the
        // synced value arrives.
        if (!level.f_46443_) {
            this.setGrayTabbyVariant(GrayTabbyCatVariant.getRandomVariant(this.f_19796_));
        }
        // This is the same call setSizeMultiplier makes after a change, so the starting size is
        // worked out with the multiplier.
        this.m_6210_();
        this.f_21345_.m_25352_(1, new AIMeleeAttack(this));
        this.f_21346_.m_25352_(2, new OwnerHurtTargetGoal(this));
    }

    @Override
    protected void m_8097_() {
        // Super runs first so Cat's own keys exist. The size starts at 1.0, leaving the hitbox
        // unscaled, and the variant starts at DEFAULT's id, 0.
        super.m_8097_();
        this.f_19804_.m_135372_(SIZE_MULTIPLIER, 1.0f);
        this.f_19804_.m_135372_(VARIANT, GrayTabbyCatVariant.DEFAULT.getId());
    }

    public @NotNull GrayTabbyCatVariant getGrayTabbyVariant() {
        // byId maps any id that is out of range to DEFAULT, so this never returns null.
        return GrayTabbyCatVariant.byId(this.f_19804_.m_135370_(VARIANT));
    }

    public void setGrayTabbyVariant(GrayTabbyCatVariant variant) {
        this.f_19804_.m_135381_(VARIANT, variant.getId());
    }

    public float getSizeMultiplier() {
        return this.f_19804_.m_135370_(SIZE_MULTIPLIER);
    }

    public void setSizeMultiplier(float size) {
        this.f_19804_.m_135381_(SIZE_MULTIPLIER, size);
        this.m_6210_();
    }

    @Override
    public @NotNull EntityDimensions m_6972_(@NotNull Pose pose) {
        // The base size for the pose is scaled by the multiplier. With the 0.6 by 0.7 size from
        // EntityInit, a multiplier of 2.0 gives 1.2 by 1.4.
        return super.m_6972_(pose).m_20388_(getSizeMultiplier());
    }

    @Override
    public void m_7380_(@NotNull CompoundTag nbt) {
        super.m_7380_(nbt);
        nbt.m_128350_("SizeMultiplier", getSizeMultiplier());
        nbt.m_128405_("GrayTabbyVariant", getGrayTabbyVariant().getId());
    }

    /**
     * Each key is read only if it is present, so a tag without a key leaves the current value in
     * place. Reading the size through the setter also recomputes the dimensions.
     */
    @Override
    public void m_7378_(@NotNull CompoundTag tag) {
        super.m_7378_(tag);
        if (tag.m_128441_("SizeMultiplier")) {
            setSizeMultiplier(tag.m_128457_("SizeMultiplier"));
        }
        if (tag.m_128441_("GrayTabbyVariant")) {
            // An id from the tag that is out of range loads as DEFAULT instead of failing.
            this.setGrayTabbyVariant(GrayTabbyCatVariant.byId(tag.m_128451_("GrayTabbyVariant")));
        }
    }
}
