/*
 * Checks TamableOcelot in several areas: its dyeable collar and how that collar is saved, immunity
 * to falls and its registered attributes, and natural spawn rules. It also covers breeding with
 * another TamableOcelot or a vanilla Cat, and sitting versus attacking what its owner hurt. Each
 * test gets its own ServerLevel and owner. The ocelot helper optionally applies m_21828_ with
 * owner before adding the entity, and canSpawn runs the NATURAL spawn placement check for the
 * entity type. The breeding loop builds a separate world for each kind of mate and fixes its
 * random source with Host.fixedRandom.
 */
package github.xvareon.graytabbycatmod.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.StartMod;

import github.xvareon.graytabbycatmod.Host;
import github.xvareon.graytabbycatmod.init.EntityInit;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BiomeTags;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.animal.CatVariant;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.phys.AABB;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TamableOcelotTest {
    private final ServerLevel level = new ServerLevel();
    private final Player owner = new Player(level);

    @BeforeAll
    static void start() {
        StartMod.load();
    }

    private TamableOcelot ocelot(boolean tamed) {
        TamableOcelot ocelot = EntityInit.TAMABLE_OCELOT.get().m_20615_(level);
        if (tamed) {
            ocelot.m_21828_(owner);
        }
        level.m_7967_(ocelot);
        return ocelot;
    }

    @Test
    void itsOrangeCollarTakesATamedOwnersDyeOnceAndIsSavedButAnUntamedOneKeepsIt() {
        // A new ocelot's collar reads ORANGE before any dye. A two-item CYAN stack must recolour
        // it and drop to one, and using it again must pass without spending anything.
        TamableOcelot ocelot = ocelot(true);
        assertEquals(DyeColor.ORANGE, ocelot.m_28166_());
        ItemStack dye = new ItemStack(new DyeItem(DyeColor.CYAN, new Item.Properties()), 2);
        owner.m_21008_(InteractionHand.MAIN_HAND, dye);
        assertEquals(InteractionResult.SUCCESS, owner.m_36157_(ocelot, InteractionHand.MAIN_HAND));
        assertEquals(DyeColor.CYAN, ocelot.m_28166_());
        assertEquals(1, dye.m_41613_());
        assertEquals(InteractionResult.PASS, owner.m_36157_(ocelot, InteractionHand.MAIN_HAND));
        assertEquals(1, dye.m_41613_());

        // With the ability flag set, the RED dye still recolours the ocelot, which the loaded copy
        // below confirms, while the hand's stack keeps its single item.
        owner.m_150110_().f_35937_ = true;
        owner.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(new DyeItem(DyeColor.RED, new Item.Properties())));
        owner.m_36157_(ocelot, InteractionHand.MAIN_HAND);
        assertEquals(1, owner.m_21120_(InteractionHand.MAIN_HAND).m_41613_());

        // Reading the saved tag into another ocelot gives RED. An empty tag keeps ORANGE, and
        // because old never got m_21828_, the dye is refused and the colour stays ORANGE.
        TamableOcelot loaded = ocelot(false);
        loaded.m_20258_(ocelot.m_20240_(new CompoundTag()));
        assertEquals(DyeColor.RED, loaded.m_28166_());
        TamableOcelot old = ocelot(false);
        old.m_20258_(new CompoundTag());
        assertEquals(DyeColor.ORANGE, old.m_28166_());
        assertEquals(InteractionResult.PASS, owner.m_36157_(old, InteractionHand.MAIN_HAND));
        assertEquals(DyeColor.ORANGE, old.m_28166_());
    }

    @Test
    void fallsCostItNoHealthAndItHasItsRegisteredAttributes() {
        TamableOcelot ocelot = ocelot(false);
        Cat cat = EntityType.f_20553_.m_20615_(level);
        for (Cat faller : new Cat[] {ocelot, cat}) {
            // Both entities get the same f_19789_ of 10 and the same m_7840_ call. The ocelot
            // keeps its full 20 health, while the vanilla Cat ends below its maximum.
            faller.f_19789_ = 10.0F;
            faller.m_7840_(0, true, Blocks.f_50016_.m_49966_(), BlockPos.m_274561_(0, 0, 0));
        }
        assertEquals(20.0F, ocelot.m_21223_());
        assertTrue(cat.m_21223_() < cat.m_21233_());

        // The defaults registered for the type must be 20 for f_22276_, 0.3 for f_22279_ and 3.0
        // for f_22281_.
        AttributeSupplier attributes = DefaultAttributes.m_22297_(EntityInit.TAMABLE_OCELOT.get());
        assertEquals(20.0, attributes.m_22245_(Attributes.f_22276_));
        assertEquals(0.3, attributes.m_22245_(Attributes.f_22279_));
        assertEquals(3.0, attributes.m_22245_(Attributes.f_22281_));
    }

    @Test
    void naturalSpawnNeedsItsBiomeItsGroundAndLightAboveEight() {
        // Each step adds one condition. Brightness 9 alone fails, the biome bound into
        // BiomeTags.f_207610_ still fails, and binding the ground into BlockTags.f_184228_ passes.
        // Dropping to brightness 8 fails again, so all three conditions are needed and light has
        // to be above 8.
        BlockPos pos = new BlockPos(0, 64, 0);
        Biome biome = new Biome();
        Block ground = new Block(BlockBehaviour.Properties.m_284310_());
        level.setBiome(new Holder<>(biome));
        level.m_7731_(pos.m_7495_(), ground.m_49966_(), 3);
        level.setRawBrightness(9);
        assertFalse(canSpawn(level, pos));
        BiomeTags.f_207610_.bind(biome);
        assertFalse(canSpawn(level, pos));
        BlockTags.f_184228_.bind(ground);
        assertTrue(canSpawn(level, pos));
        level.setRawBrightness(8);
        assertFalse(canSpawn(level, pos));
    }

    private static boolean canSpawn(ServerLevel level, BlockPos pos) {
        return SpawnPlacements.m_217074_(EntityInit.TAMABLE_OCELOT.get(), level, MobSpawnType.NATURAL, pos, level.f_46441_);
    }

    @Test
    void breedingGivesAnOcelotOrACatOfTheMatesVariantOwnedAndTamed() {
        CatVariant black = new CatVariant(new ResourceLocation("textures/entity/cat/black.png"));
        // mate 0 pairs with another TamableOcelot, and mates 1 and 2 pair with a vanilla Cat,
        // where the random source gets true and false. Only mate 2 gives a plain Cat, which takes
        // the partner's black variant. Every child must carry the player's id from m_20148_ and
        // report m_21824_.
        for (int mate = 0; mate < 3; mate++) {
            ServerLevel world = new ServerLevel();
            world.f_46441_ = Host.fixedRandom(mate == 1, 0);
            Player player = new Player(world);
            TamableOcelot parent = EntityInit.TAMABLE_OCELOT.get().m_20615_(world);
            Cat partner = mate == 0 ? EntityInit.TAMABLE_OCELOT.get().m_20615_(world) : EntityType.f_20553_.m_20615_(world);
            partner.m_28464_(black);
            for (Cat cat : new Cat[] {parent, partner}) {
                cat.m_21828_(player);
                cat.m_27595_(player);
                world.m_7967_(cat);
            }
            parent.m_8119_();
            // The third match of the query is taken to be the child, after the two parents that
            // were added before it.
            Cat child = world.m_45976_(Cat.class, new AABB(-5, -5, -5, 5, 5, 5)).get(2);
            assertEquals(mate < 2, child instanceof TamableOcelot);
            if (mate == 2) {
                assertSame(black, child.m_28554_());
            }
            assertEquals(player.m_20148_(), child.m_21805_());
            assertTrue(child.m_21824_());
        }

        // In the shared level, a tamed and an untamed ocelot both get m_27595_, yet after m_8119_
        // only those two exist, so both partners must be tamed.
        TamableOcelot tamed = ocelot(true);
        TamableOcelot wild = ocelot(false);
        tamed.m_27595_(owner);
        wild.m_27595_(owner);
        tamed.m_8119_();
        assertEquals(2, level.m_45976_(Cat.class, new AABB(-5, -5, -5, 5, 5, 5)).size());
    }

    @Test
    void itSitsWhenOrderedAndTargetsWhatItsOwnerHurtUnlessSitting() {
        TamableOcelot ocelot = ocelot(true);
        level.m_7967_(owner);
        Wolf victim = EntityType.f_20499_.m_20615_(level);
        owner.m_8119_();
        owner.m_5706_(victim);
        // While m_21839_(true) is in force the ocelot sits and takes no target, even though its
        // owner has already hit the victim.
        ocelot.m_21839_(true);
        ocelot.m_8119_();
        assertTrue(ocelot.m_21825_());
        assertNull(ocelot.m_5448_());

        // After standing up, the first tick still leaves no target; the victim is taken only on
        // the tick after that.
        ocelot.m_21839_(false);
        ocelot.m_8119_();
        assertFalse(ocelot.m_21825_());
        assertNull(ocelot.m_5448_());
        ocelot.m_8119_();
        assertSame(victim, ocelot.m_5448_());
    }
}
