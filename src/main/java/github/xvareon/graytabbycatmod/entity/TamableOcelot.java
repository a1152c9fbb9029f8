/*
 * Extends Cat with a dye-colored collar kept in synced entity data, saved under the "CollarColor"
 * NBT key, and changed by using a dye on a tamed ocelot. The constructor adds sit, owner-target
 * and breeding goals. Breeding accepts any tamed Cat partner, and the mate's type decides the
 * baby's type. Spawning needs a biome tag, a block tag below and an m_45524_ value above 8.
 */
package github.xvareon.graytabbycatmod.entity;

import github.xvareon.graytabbycatmod.init.EntityInit;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BiomeTags;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.SitWhenOrderedToGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

import org.jetbrains.annotations.NotNull;

public class TamableOcelot extends Cat {
    /**
     * Holds the collar as a DyeColor id. It must be registered before m_8097_ defines it.
     */
    private static final EntityDataAccessor<Integer> COLLAR_COLOR = SynchedEntityData.m_135353_(TamableOcelot.class, EntityDataSerializers.f_135028_);

    public TamableOcelot(EntityType<TamableOcelot> entityType, Level level) {
        super(entityType, level);
        // Goals are added at priorities 1 to 3; the target goal starts only when m_21825_ and
        // m_21827_ are both false and the usual OwnerHurtTargetGoal test passes.
        this.f_21345_.m_25352_(1, new SitWhenOrderedToGoal(this));
        this.f_21346_.m_25352_(2, new OwnerHurtTargetGoal(this) {
            public boolean m_8036_() {
                return !TamableOcelot.this.m_21825_() && !TamableOcelot.this.m_21827_() && super.m_8036_();
            }
        });
        // BreedGoal uses speed 1 and seeks Cat partners, which include TamableOcelot because it
        // extends Cat.
        this.f_21345_.m_25352_(3, new BreedGoal(this, 1, Cat.class));
    }

    protected void m_8097_() {
        super.m_8097_();
        // Every collar starts at the id of DyeColor.ORANGE; m_28166_ and m_28131_ convert between
        // DyeColor and this stored id.
        this.f_19804_.m_135372_(COLLAR_COLOR, DyeColor.ORANGE.m_41060_());
    }

    public @NotNull DyeColor m_28166_() {
        return DyeColor.m_41053_(this.f_19804_.m_135370_(COLLAR_COLOR));
    }

    public void m_28131_(DyeColor pCollarColor) {
        this.f_19804_.m_135381_(COLLAR_COLOR, pCollarColor.m_41060_());
    }

    public void m_7380_(@NotNull CompoundTag compound) {
        super.m_7380_(compound);
        // Written as a byte and read back with m_128445_ when loading.
        compound.m_128344_("CollarColor", (byte)this.m_28166_().m_41060_());
    }

    public void m_7378_(@NotNull CompoundTag compound) {
        super.m_7378_(compound);
        // A tag without the key leaves the collar at its current value, ORANGE for a new entity.
        if (compound.m_128441_("CollarColor")) {
            this.m_28131_(DyeColor.m_41053_(compound.m_128445_("CollarColor")));
        }
    }

    public @NotNull InteractionResult m_6071_(Player player, @NotNull InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        Item item = itemstack.m_41720_();
        // Only a tamed ocelot (m_21824_) with a dye item is recolored; orange dye on an orange
        // collar skips this branch and falls through to Cat's handling.
        if (this.m_21824_() && item instanceof DyeItem dyeItem) {
            DyeColor dyecolor = dyeItem.m_41089_();
            if (dyecolor != this.m_28166_()) {
                this.m_28131_(dyecolor);
                // One dye is used up unless the player's f_35937_ flag is set.
                if (!player.m_150110_().f_35937_) {
                    itemstack.m_41774_(1);
                }

                return InteractionResult.SUCCESS;
            }
        }

        return super.m_6071_(player, hand);
    }

    /**
     * Returns false for every fall without calling super, whatever the distance, multiplier or
     * source.
     */
    public boolean m_142535_(float fallDistance, float multiplier, @NotNull DamageSource damageSource) {
        return false;
    }

    /**
     * Starts from Cat's attribute builder and overrides three values with 20.0, 0.3 and 3.0.
     */
    public static AttributeSupplier.@NotNull Builder m_28168_() {
        return Cat.m_28168_().m_22268_(Attributes.f_22276_, 20.0).m_22268_(Attributes.f_22279_, 0.3).m_22268_(Attributes.f_22281_, 3.0);
    }

    /**
     * Checks run in order: the biome must carry BiomeTags.f_207610_, the block below must carry
     * BlockTags.f_184228_, and m_45524_(pos, 0) must exceed 8, so 8 fails and 9 passes.
     */
    public static boolean canSpawn(EntityType<TamableOcelot> type, LevelAccessor levelAccessor, MobSpawnType reason, BlockPos pos, RandomSource random) {
        if (!levelAccessor.m_204166_(pos).m_203656_(BiomeTags.f_207610_)) {
            return false;
        } else if (!levelAccessor.m_8055_(pos.m_7495_()).m_204336_(BlockTags.f_184228_)) {
            return false;
        } else {
            return levelAccessor.m_45524_(pos, 0) > 8;
        }
    }

    public boolean m_7848_(@NotNull Animal animal) {
        if (animal == this) {
            return false;
        } else if (!(animal instanceof Cat otherCat)) {
            return false;
        } else {
            // Both animals must pass m_21824_ and m_27593_; the partner may be a vanilla Cat or
            // another TamableOcelot.
            return this.m_21824_() && otherCat.m_21824_() && this.m_27593_() && otherCat.m_27593_();
        }
    }

    public Cat m_142606_(@NotNull ServerLevel serverLevel, @NotNull AgeableMob pMate) {
        Cat baby = null;
        // The TamableOcelot test must come first, since a TamableOcelot is also a Cat and would
        // otherwise reach the coin flip.
        if (pMate instanceof TamableOcelot) {
            baby = new TamableOcelot(EntityInit.TAMABLE_OCELOT.get(), serverLevel);
        } else if (pMate instanceof Cat vanillaParent) {
            // fifty percent chance of passing on tamable ocelot trait
            boolean isOcelot = serverLevel.m_213780_().m_188499_();
            if (isOcelot) {
                baby = new TamableOcelot(EntityInit.TAMABLE_OCELOT.get(), serverLevel);
            } else {
                // Builds a vanilla Cat from EntityType.f_20553_ and copies the vanilla parent's
                // m_28554_ value onto it; m_20615_ may return null.
                baby = EntityType.f_20553_.m_20615_(serverLevel);
                if (baby != null) {
                    baby.m_28464_(vanillaParent.m_28554_());
                }
            }
        }
        // A mate that is not a Cat leaves baby null, and null is returned without positioning.
        if (baby != null) {
            baby.m_6034_(this.m_20185_(), this.m_20186_(), this.m_20189_());
            // The owner is taken from this parent, not the mate; when it is null, the baby gets no
            // owner and m_7105_ is not called.
            UUID ownerUuid = this.m_21805_();
            if (ownerUuid != null) {
                baby.m_21816_(ownerUuid);
                baby.m_7105_(true);
            }
        }

        return baby;
    }
}
