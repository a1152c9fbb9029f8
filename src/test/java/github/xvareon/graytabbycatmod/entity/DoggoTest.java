/*
 * Checks the Doggo entity through a fresh ServerLevel and owning Player per test: the variant and
 * size it gets when created, dye recolouring, saving and loading, breeding with Doggos and wolves,
 * natural spawn rules and rendering. Most tests build their Doggos with doggo, and wolves reads
 * every Wolf in a fixed box back out of the level. That query also returns Doggos, which the
 * breeding test casts back. StartMod.load has to run before any entity type is taken from
 * EntityInit. The breeding tests set the level's random source to Host.fixedRandom, so which
 * parent's variant or species the child gets is repeatable.
 */
package github.xvareon.graytabbycatmod.entity;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.StartMod;

import github.xvareon.graytabbycatmod.Host;
import github.xvareon.graytabbycatmod.init.EntityInit;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.phys.AABB;

import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DoggoTest {
    /**
     * These are instance fields, and JUnit's default per-method lifecycle creates a new instance
     * for each test, so each test starts with its own empty level and owner.
     */
    private final ServerLevel level = new ServerLevel();
    private final Player owner = new Player(level);

    @BeforeAll
    static void start() {
        StartMod.load();
    }

    /**
     * m_21828_ is applied with owner before the entity is added, and only when tamed is true, so
     * the Doggo enters the level with that state already set.
     */
    private Doggo doggo(boolean tamed) {
        Doggo doggo = EntityInit.DOGGO.get().m_20615_(level);
        if (tamed) {
            doggo.m_21828_(owner);
        }
        level.m_7967_(doggo);
        return doggo;
    }

    /**
     * The box runs from -50 to 50 horizontally and from 0 to 100 vertically. The breeding test
     * spawns near the origin at y 64, so both parents and the child fall inside it.
     */
    private List<Wolf> wolves() {
        return level.m_45976_(Wolf.class, new AABB(-50, 0, -50, 50, 100, 50));
    }

    @Test
    void createdOnTheServerItTakesARandomVariantAtItsSizeAndOnTheClientTheDefaults() {
        // On a ServerLevel the variant is chosen when the Doggo is created, so the expected size
        // is read back from whatever variant came out instead of being fixed. Width and height
        // must then be 0.6 and 0.85 times that size; a size of 0.9, for example, gives 0.54 by
        // 0.765.
        Doggo doggo = doggo(false);
        float size = doggo.getDoggoVariant().getDefaultSize();
        assertEquals(size, doggo.getSizeMultiplier());
        assertEquals(0.6F * size, doggo.m_20205_(), 1e-5);
        assertEquals(0.85F * size, doggo.m_20206_(), 1e-5);

        // A Doggo created in a Level constructed with true gets none of that choice: its variant
        // stays OGGIE and its size stays 1.0.
        Doggo client = EntityInit.DOGGO.get().m_20615_(new Level(true));
        assertEquals(DoggoVariant.OGGIE, client.getDoggoVariant());
        assertEquals(1.0F, client.getSizeMultiplier());
    }

    @Test
    void aDyeOfAnotherColourRecoloursATamedDoggoOnceAndAnUntamedOneNot() {
        Doggo doggo = doggo(true);
        // The stack holds two, so a count of one afterwards proves that exactly one dye was spent.
        ItemStack blue = new ItemStack(new DyeItem(DyeColor.BLUE, new Item.Properties()), 2);
        owner.m_21008_(InteractionHand.MAIN_HAND, blue);
        assertEquals(InteractionResult.SUCCESS, owner.m_36157_(doggo, InteractionHand.MAIN_HAND));
        assertEquals(DyeColor.BLUE, doggo.m_30428_());
        assertEquals(1, blue.m_41613_());

        // The same colour a second time passes, and the count stays at one, so re-applying the
        // current colour costs nothing.
        assertEquals(InteractionResult.PASS, owner.m_36157_(doggo, InteractionHand.MAIN_HAND));
        assertEquals(1, blue.m_41613_());

        // With this ability flag set on the player, the one-item red stack still recolours the
        // Doggo but keeps its single item.
        owner.m_150110_().f_35937_ = true;
        ItemStack red = new ItemStack(new DyeItem(DyeColor.RED, new Item.Properties()));
        owner.m_21008_(InteractionHand.MAIN_HAND, red);
        owner.m_36157_(doggo, InteractionHand.MAIN_HAND);
        assertEquals(DyeColor.RED, doggo.m_30428_());
        assertEquals(1, red.m_41613_());

        // An untamed Doggo refuses the dye: the interaction passes and the colour stays GRAY, the
        // value a new Doggo carries.
        Doggo wild = doggo(false);
        assertEquals(InteractionResult.PASS, owner.m_36157_(wild, InteractionHand.MAIN_HAND));
        assertEquals(DyeColor.GRAY, wild.m_30428_());
    }

    @Test
    void savedDataLoadsBackAndMissingOrUnknownValuesFallBack() {
        // The values go into a new tag through m_20240_ and come out through m_20258_ into a Doggo
        // from a Level constructed with true. That Doggo never chose its own variant, so any match
        // must come from the tag.
        Doggo doggo = doggo(false);
        doggo.setDoggoVariant(DoggoVariant.ST_BERNARD);
        doggo.setSizeMultiplier(0.9F);
        doggo.m_30397_(DyeColor.LIME);
        Doggo loaded = EntityInit.DOGGO.get().m_20615_(new Level(true));
        loaded.m_20258_(doggo.m_20240_(new CompoundTag()));
        assertEquals(DoggoVariant.ST_BERNARD, loaded.getDoggoVariant());
        assertEquals(0.9F, loaded.getSizeMultiplier());
        // Width is rebuilt from the loaded size, 0.6 * 0.9 = 0.54, so loading has to refresh the
        // dimensions and not only store the field.
        assertEquals(0.6F * 0.9F, loaded.m_20205_(), 1e-5);
        assertEquals(DyeColor.LIME, loaded.m_30428_());

        // The tag holds nothing but a DoggoVariant id of 99, which matches no variant. The result
        // must be OGGIE, size 1.0 and GRAY, so an unknown id falls back instead of failing, and
        // missing keys keep their defaults.
        Doggo empty = EntityInit.DOGGO.get().m_20615_(new Level(true));
        CompoundTag unknown = new CompoundTag();
        unknown.m_128405_("DoggoVariant", 99);
        empty.m_20258_(unknown);
        assertEquals(DoggoVariant.OGGIE, empty.getDoggoVariant());
        assertEquals(1.0F, empty.getSizeMultiplier());
        assertEquals(DyeColor.GRAY, empty.m_30428_());
    }

    @Test
    void twoTamedDoggosInLoveBreedATamedDoggoOfOneParentsVariant() {
        // The random source is fixed before either parent exists, so the variants chosen at
        // creation and the pick between parents both draw from it. With this source, the child
        // takes the mate's BEAGLE.
        level.f_46441_ = Host.fixedRandom(false, 0);
        Doggo parent = doggo(true);
        Doggo mate = doggo(true);
        // Setting the variants after creation overrides the random ones, giving two known values
        // to compare the child with.
        parent.setDoggoVariant(DoggoVariant.PUG);
        mate.setDoggoVariant(DoggoVariant.BEAGLE);
        parent.m_6034_(3, 64, 2);
        mate.m_6034_(4, 64, 2);
        // Both parents get m_27595_ with owner, and a single m_8119_ on parent alone then has to
        // produce the child.
        parent.m_27595_(owner);
        mate.m_27595_(owner);
        parent.m_8119_();

        // The child is the one Wolf that is neither parent; orElseThrow fails the test if no child
        // was born.
        Doggo child = (Doggo) wolves().stream().filter(w -> w != parent && w != mate).findFirst().orElseThrow();
        assertEquals(DoggoVariant.BEAGLE, child.getDoggoVariant());
        // The child's size is BEAGLE's default and is not copied from the mate. Its x of 3 matches
        // parent, not mate at 4.
        assertEquals(DoggoVariant.BEAGLE.getDefaultSize(), child.getSizeMultiplier());
        assertEquals(3, child.m_20185_());
        assertEquals(owner.m_20148_(), child.m_21805_());
        assertTrue(child.m_21824_());
        assertFalse(parent.m_27593_());
    }

    @Test
    void aDoggoAndATamedWolfGiveADoggoOfItsVariantOrAWolfAndAnUntamedPartnerIsRefused() {
        // Each coin value runs in its own ServerLevel, so neither pass sees the other's entities.
        // With true the child must be a Doggo with the Doggo parent's variant; with false it must
        // be a plain Wolf.
        for (boolean coin : new boolean[] {true, false}) {
            ServerLevel world = new ServerLevel();
            world.f_46441_ = Host.fixedRandom(coin, 0);
            Player player = new Player(world);
            Doggo doggo = EntityInit.DOGGO.get().m_20615_(world);
            Wolf wolf = EntityType.f_20499_.m_20615_(world);
            doggo.m_21828_(player);
            wolf.m_21828_(player);
            doggo.m_27595_(player);
            wolf.m_27595_(player);
            world.m_7967_(doggo);
            world.m_7967_(wolf);
            doggo.m_8119_();
            // The third match of the query is taken to be the child, after the two parents that
            // were added before it.
            Wolf child = world.m_45976_(Wolf.class, new AABB(-5, -5, -5, 5, 5, 5)).get(2);
            assertEquals(coin, child instanceof Doggo);
            if (child instanceof Doggo born) {
                assertEquals(doggo.getDoggoVariant(), born.getDoggoVariant());
            }
        }

        // In the shared level a tamed and an untamed Doggo both get m_27595_, yet after m_8119_
        // only those two exist, so breeding needs both partners tamed.
        Doggo tamed = doggo(true);
        Doggo wild = doggo(false);
        tamed.m_27595_(owner);
        wild.m_27595_(owner);
        tamed.m_8119_();
        assertEquals(2, wolves().size());
    }

    @Test
    void naturalSpawnPassesOnAnimalGroundInEnoughLight() {
        // The spawn check runs three times with one input changed each time. Untagged ground fails
        // even at brightness 9, binding the ground into BlockTags.f_184228_ makes it pass, and
        // dropping the brightness to 8 fails again, so the light bound lies strictly above 8.
        BlockPos pos = new BlockPos(0, 64, 0);
        Block ground = new Block(BlockBehaviour.Properties.m_284310_());
        level.m_7731_(pos.m_7495_(), ground.m_49966_(), 3);
        level.setRawBrightness(9);
        assertFalse(SpawnPlacements.m_217074_(EntityInit.DOGGO.get(), level, MobSpawnType.NATURAL, pos, level.f_46441_));
        BlockTags.f_184228_.bind(ground);
        assertTrue(SpawnPlacements.m_217074_(EntityInit.DOGGO.get(), level, MobSpawnType.NATURAL, pos, level.f_46441_));
        level.setRawBrightness(8);
        assertFalse(SpawnPlacements.m_217074_(EntityInit.DOGGO.get(), level, MobSpawnType.NATURAL, pos, level.f_46441_));
    }

    @Test
    void theRendererDrawsTheStatesTextureScaledAndATintedCollarOnlyWhenTamedAndVisible() {
        // An untamed Doggo draws exactly one layer, the variant's base texture, and the pose scale
        // equals the 0.7 size multiplier on x and y.
        Doggo doggo = doggo(false);
        doggo.setDoggoVariant(DoggoVariant.PUG);
        doggo.setSizeMultiplier(0.7F);
        List<Host.Draw> wild = Host.draw(EntityInit.DOGGO.get(), doggo);
        assertEquals(1, wild.size());
        assertEquals("textures/entity/doggo/pug.png", wild.get(0).texture().path());
        Vector3f scale = wild.get(0).pose().getScale(new Vector3f());
        assertEquals(0.7F, scale.x, 1e-5);
        assertEquals(0.7F, scale.y, 1e-5);

        // Once m_21828_ and BLUE are applied, the base texture switches to the _tame file, and a
        // second draw adds the collar tinted with BLUE's m_41068_ components.
        doggo.m_21828_(owner);
        doggo.m_30397_(DyeColor.BLUE);
        List<Host.Draw> tamed = Host.draw(EntityInit.DOGGO.get(), doggo);
        assertEquals("textures/entity/doggo/pug_tame.png", tamed.get(0).texture().path());
        assertEquals("textures/collar.png", tamed.get(1).texture().path());
        assertArrayEquals(DyeColor.BLUE.m_41068_(), tamed.get(1).tint());

        // After m_7870_(100) the base layer uses the _angry file even though the Doggo is still
        // tamed.
        doggo.m_7870_(100);
        assertEquals("textures/entity/doggo/pug_angry.png", Host.draw(EntityInit.DOGGO.get(), doggo).get(0).texture().path());

        // With m_6842_(true) nothing is drawn at all, the collar included.
        doggo.m_6842_(true);
        assertTrue(Host.draw(EntityInit.DOGGO.get(), doggo).isEmpty());
    }
}
