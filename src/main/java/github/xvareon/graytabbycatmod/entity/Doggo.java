/*
 * Defines a Wolf subclass that carries three extra synced values: a variant id, a collar dye id
 * and a float size multiplier, each read and written through the accessors declared at the top of
 * the class. The constructor rolls a random variant and that variant's default size when
 * level.f_46443_ is false. The save and load overrides copy the three values to and from named tag
 * keys, and m_6972_ derives the dimensions from the multiplier. Interaction lets a dye change the
 * collar, and breeding with a Doggo or a Wolf yields either a Doggo with an inherited variant or a
 * new f_20499_ entity.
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
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.SitWhenOrderedToGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

import org.jetbrains.annotations.NotNull;

public class Doggo extends Wolf{

    /**
     * VARIANT and COLLAR_COLOR hold ints from DoggoVariant.getId and the dye's m_41060_, not the
     * values themselves, so every reader converts back with byId or m_41053_.
     */
    private static final EntityDataAccessor<Integer> VARIANT = SynchedEntityData.m_135353_(Doggo.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> COLLAR_COLOR = SynchedEntityData.m_135353_(Doggo.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Float> SIZE_MULTIPLIER = SynchedEntityData.m_135353_(Doggo.class, EntityDataSerializers.f_135029_);


    public Doggo(EntityType<Doggo> entityType, Level level) {
        super(entityType, level);
        // A random variant and its default size are applied only when f_46443_ is false; otherwise
        // the defaults from m_8097_ remain.
        if (!level.f_46443_) {
            DoggoVariant variant = DoggoVariant.getRandomVariant(this.f_19796_);
            this.setDoggoVariant(variant);
            this.setSizeMultiplier(variant.getDefaultSize());
        }
        this.m_6210_();
        // BreedGoal is given Wolf.class as the partner type, which matches m_7848_ accepting any
        // Wolf as a mate.
        this.f_21345_.m_25352_(1, new SitWhenOrderedToGoal(this));
        this.f_21345_.m_25352_(2, new BreedGoal(this, 1.0, Wolf.class));
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Defaults are multiplier 1.0 (not OGGIE's default of 1.25), variant OGGIE and collar
        // GRAY.
        this.f_19804_.m_135372_(SIZE_MULTIPLIER, 1.0f);
        this.f_19804_.m_135372_(VARIANT, DoggoVariant.OGGIE.getId());
        this.f_19804_.m_135372_(COLLAR_COLOR, DyeColor.GRAY.m_41060_());
    }

    public @NotNull DoggoVariant getDoggoVariant() {
        // A stored id outside 0 to 13 maps to OGGIE through byId, so this never returns null.
        return DoggoVariant.byId(this.f_19804_.m_135370_(VARIANT));
    }

    public void setDoggoVariant(DoggoVariant variant) {
        this.f_19804_.m_135381_(VARIANT, variant.getId());
    }

    public @NotNull DyeColor m_30428_() {
        return DyeColor.m_41053_(this.f_19804_.m_135370_(COLLAR_COLOR));
    }

    public void m_30397_(DyeColor collarColor) {
        this.f_19804_.m_135381_(COLLAR_COLOR, collarColor.m_41060_());
    }

    public float getSizeMultiplier() {
        return this.f_19804_.m_135370_(SIZE_MULTIPLIER);
    }

    public void setSizeMultiplier(float size) {
        // The value is stored before m_6210_ is called, so that call already sees the new
        // multiplier through getSizeMultiplier.
        this.f_19804_.m_135381_(SIZE_MULTIPLIER, size);
        this.m_6210_();
    }

    @Override
    public @NotNull EntityDimensions m_6972_(@NotNull Pose pose) {
        // Passes the Wolf dimensions for the pose through m_20388_ with the multiplier, for
        // example 0.7 for a PUG that kept its default size.
        return super.m_6972_(pose).m_20388_(getSizeMultiplier());
    }

    @Override
    public void onAddedToWorld() {
        super.onAddedToWorld();
        this.m_6210_();  // Forces recalculation of size on load
    }

    @Override
    public void m_7380_(@NotNull CompoundTag nbt) {
        super.m_7380_(nbt);
        // The key names must match those read in m_7378_; the collar id is narrowed to a byte here
        // and read back with m_128445_.
        nbt.m_128350_("SizeMultiplier", getSizeMultiplier());
        nbt.m_128405_("DoggoVariant", getDoggoVariant().getId());
        nbt.m_128344_("CollarColor", (byte) this.m_30428_().m_41060_());
    }

    @Override
    public void m_7378_(@NotNull CompoundTag tag) {
        super.m_7378_(tag);
        // Each key is applied only if present, so a tag without it leaves the rolled or default
        // value in place; size goes through setSizeMultiplier so m_6210_ runs again.
        if (tag.m_128441_("SizeMultiplier")) {
            setSizeMultiplier(tag.m_128457_("SizeMultiplier"));
        }
        if (tag.m_128441_("DoggoVariant")) {
            // An unknown stored id falls back to OGGIE through byId.
            this.setDoggoVariant(DoggoVariant.byId(tag.m_128451_("DoggoVariant")));
        }
        if (tag.m_128441_("CollarColor")) {
            this.m_30397_(DyeColor.m_41053_(tag.m_128445_("CollarColor")));
        }
    }

    @Override
    public @NotNull InteractionResult m_6071_(Player pPlayer, @NotNull InteractionHand pHand) {
        ItemStack itemstack = pPlayer.m_21120_(pHand);
        Item item = itemstack.m_41720_();

        // The dye takes effect only when m_21824_ is true and the held DyeItem has a different
        // color; a matching color or any other item falls through to Wolf's handling.
        if (this.m_21824_() && item instanceof DyeItem dyeItem) {
            DyeColor dyecolor = dyeItem.m_41089_();
            if (dyecolor != this.m_30428_()) {
                this.m_30397_(dyecolor);
                // One item is used up unless the player's f_35937_ ability flag is set.
                if (!pPlayer.m_150110_().f_35937_) {
                    itemstack.m_41774_(1);
                }
                return InteractionResult.SUCCESS;
            }
        }
        return super.m_6071_(pPlayer, pHand);
    }

    public static AttributeSupplier.@NotNull Builder m_30425_() {
        return Wolf.m_30425_();
    }

    public static boolean canSpawn(EntityType<Doggo> pDoggo, LevelAccessor pLevel, MobSpawnType pMobSpawnType, BlockPos pPos, RandomSource pRandom) {
        return Wolf.m_218104_(pDoggo, pLevel, pMobSpawnType, pPos, pRandom);
    }

    public boolean m_7848_(@NotNull Animal pOtherAnimal) {
        // Mating needs a different animal that is a Wolf (Doggo included), with m_21824_ and
        // m_27593_ true on both sides; any other Animal gives false.
        if (pOtherAnimal == this) {
            return false;
        } else if (!(pOtherAnimal instanceof Wolf wolf)) {
            return false;
        } else {
            return this.m_21824_() && wolf.m_21824_() && this.m_27593_() && wolf.m_27593_();
        }
    }

    @Override
    public Wolf m_142606_(@NotNull ServerLevel serverLevel, @NotNull AgeableMob pOtherParent) {
        Wolf baby;

        // Two Doggo parents always give a Doggo whose variant comes from either parent on a coin
        // flip from m_188499_, with that variant's default size rather than a parent's multiplier.
        if (pOtherParent instanceof Doggo otherDoggo) {  // If both parents are Doggos
            baby = new Doggo(EntityInit.DOGGO.get(), serverLevel);
            DoggoVariant variant = serverLevel.m_213780_().m_188499_() ? this.getDoggoVariant() : otherDoggo.getDoggoVariant();  // Randomly inherit one of the parents' variants
            ((Doggo) baby).setDoggoVariant(variant);
            ((Doggo) baby).setSizeMultiplier(variant.getDefaultSize());
        } else if (pOtherParent instanceof Wolf) {  // If one parent is a Doggo and the other is a regular wolf
            // With a plain Wolf partner a coin flip decides: true gives a Doggo with this parent's
            // variant and default size, false a new entity from EntityType.f_20499_.
            boolean spawnDoggoChild = serverLevel.m_213780_().m_188499_();

            if (spawnDoggoChild) {
                baby = new Doggo(EntityInit.DOGGO.get(), serverLevel);
                DoggoVariant variant = this.getDoggoVariant();  // Inherit the Doggo variant
                ((Doggo) baby).setDoggoVariant(variant);
                ((Doggo) baby).setSizeMultiplier(variant.getDefaultSize());
            } else {
                baby = EntityType.f_20499_.m_20615_(serverLevel);
            }
        } else {
            // A partner that is not a Wolf yields no offspring.
            return null;
        }

        // The null check covers the f_20499_ path; the offspring is placed at this parent's
        // coordinates and, when this parent has an owner UUID, given the same owner and
        // m_7105_(true).
        if (baby != null) {
            baby.m_6034_(this.m_20185_(), this.m_20186_(), this.m_20189_());
            UUID ownerUUID = this.m_21805_();
            if (ownerUUID != null) {
                baby.m_21816_(ownerUUID);
                baby.m_7105_(true);
            }
        }

        return baby;
    }
}
