/*
 * Checks GrayTabbyCat in several areas. A tamed cat pursues what its owner hit, lifts it and lets
 * it go under a solid block, and refuses a tall target. Variants and sizes are chosen and then
 * survive a save and load. The renderer's texture, scale and collar are also covered. tamedCat
 * places the cat at y 64 with its owner in the level and ticks the owner once before returning it,
 * so the lift heights are measured from 64.
 */
package github.xvareon.graytabbycatmod.entity;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.StartMod;

import github.xvareon.graytabbycatmod.Host;
import github.xvareon.graytabbycatmod.init.EntityInit;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GrayTabbyCatTest {
    private final ServerLevel level = new ServerLevel();
    private final Player owner = new Player(level);

    @BeforeAll
    static void start() {
        StartMod.load();
    }

    private GrayTabbyCat tamedCat() {
        // m_21828_ and the position are both applied before the cat is added. The owner is added
        // and ticked before the cat acts on anything.
        GrayTabbyCat cat = EntityInit.GRAY_TABBY_CAT.get().m_20615_(level);
        cat.m_21828_(owner);
        cat.m_7678_(0, 64, 0, 0, 0);
        level.m_7967_(owner);
        level.m_7967_(cat);
        owner.m_8119_();
        return cat;
    }

    @Test
    void aTamedCatTargetsWhatItsOwnerHurtAndCarriesItFifteenBlocksUpUntilASolidBlockAbove() {
        GrayTabbyCat cat = tamedCat();
        Wolf victim = EntityType.f_20499_.m_20615_(level);
        victim.m_6034_(1, 64, 0);
        level.m_7967_(victim);
        // The owner's m_5706_ on the victim and then one cat tick have to make the victim the
        // target. The navigation's end node must also be the victim's block position.
        owner.m_5706_(victim);
        cat.m_8119_();
        assertSame(victim, cat.m_5448_());
        assertEquals(victim.m_20183_(), cat.m_21573_().m_26570_().m_77406_());
        // Five more ticks complete the climb: the cat ends at 64 plus the victim's height plus 15,
        // and the victim rides exactly one cat height above it. For a victim of height h, the cat
        // ends at y 79 + h.
        for (int tick = 0; tick < 5; tick++) {
            cat.m_8119_();
        }
        assertEquals(64 + victim.m_20206_() + 15, cat.m_20186_(), 1e-5);
        assertEquals(cat.m_20186_() + cat.m_20206_(), victim.m_20186_(), 1e-5);
        // One further tick leaves the victim as the cat's only passenger, with m_21525_ true.
        cat.m_8119_();
        assertEquals(List.of(victim), cat.m_20197_());
        assertTrue(victim.m_21525_());

        // A block placed directly above the cat ends the carry on the next tick: the cat has no
        // passengers, m_21525_ is false again and the target is cleared.
        level.m_7731_(cat.m_20183_().m_7494_(), new Block(BlockBehaviour.Properties.m_284310_()).m_49966_(), 3);
        cat.m_8119_();
        assertTrue(cat.m_20197_().isEmpty());
        assertFalse(victim.m_21525_());
        assertNull(cat.m_5448_());
    }

    @Test
    void aTargetTallerThanThreeBlocksIsNotLifted() {
        GrayTabbyCat cat = tamedCat();
        // The giant's size of 5.0 gives it a height of 0.7 * 5.0 = 3.5, over three blocks. After
        // six ticks the cat is still at y 64, so it lifted nothing.
        GrayTabbyCat giant = EntityInit.GRAY_TABBY_CAT.get().m_20615_(level);
        giant.setSizeMultiplier(5.0F);
        giant.m_6034_(1, 64, 0);
        cat.m_6710_(giant);
        for (int tick = 0; tick < 6; tick++) {
            cat.m_8119_();
        }
        assertEquals(64, cat.m_20186_());
    }

    @Test
    void variantAndSizeAreRandomOnTheServerSavedAndLoaded() {
        // Sixty new cats must show more than one variant, which is a loose check that the choice
        // is random. byId(21) must give DEFAULT.
        Set<GrayTabbyCatVariant> variants = new HashSet<>();
        for (int i = 0; i < 60; i++) {
            variants.add(EntityInit.GRAY_TABBY_CAT.get().m_20615_(level).getGrayTabbyVariant());
        }
        assertTrue(variants.size() > 1);
        assertEquals(GrayTabbyCatVariant.DEFAULT, GrayTabbyCatVariant.byId(21));

        GrayTabbyCat cat = EntityInit.GRAY_TABBY_CAT.get().m_20615_(level);
        // Unlike the variant, the size starts at 1.0 even on the server. The cat loaded in a Level
        // constructed with true starts at DEFAULT, so GREY can only come from the tag, and its
        // height is rebuilt as 0.7 * 0.8 = 0.56.
        assertEquals(1.0F, cat.getSizeMultiplier());
        cat.setGrayTabbyVariant(GrayTabbyCatVariant.GREY);
        cat.setSizeMultiplier(0.8F);
        GrayTabbyCat loaded = EntityInit.GRAY_TABBY_CAT.get().m_20615_(new Level(true));
        assertEquals(GrayTabbyCatVariant.DEFAULT, loaded.getGrayTabbyVariant());
        loaded.m_20258_(cat.m_20240_(new CompoundTag()));
        assertEquals(GrayTabbyCatVariant.GREY, loaded.getGrayTabbyVariant());
        assertEquals(0.8F, loaded.getSizeMultiplier());
        assertEquals(0.7F * 0.8F, loaded.m_20206_(), 1e-5);
    }

    @Test
    void theRendererDrawsEachVariantsOwnTextureScaledWithTheCollarAlways() {
        // Every variant must give a distinct texture, 21 in all, drawn at the 0.8 scale. Each is
        // followed by the collar tinted PURPLE, even though this cat was never given m_21828_.
        GrayTabbyCat cat = EntityInit.GRAY_TABBY_CAT.get().m_20615_(level);
        cat.setSizeMultiplier(0.8F);
        cat.m_28131_(DyeColor.PURPLE);
        Set<String> textures = new HashSet<>();
        for (GrayTabbyCatVariant variant : GrayTabbyCatVariant.values()) {
            cat.setGrayTabbyVariant(variant);
            List<Host.Draw> draws = Host.draw(EntityInit.GRAY_TABBY_CAT.get(), cat);
            textures.add(draws.get(0).texture().path());
            assertEquals(0.8F, draws.get(0).pose().getScale(new Vector3f()).y, 1e-5);
            assertEquals("textures/collar.png", draws.get(1).texture().path());
            assertArrayEquals(DyeColor.PURPLE.m_41068_(), draws.get(1).tint());
        }
        assertEquals(21, textures.size());
        assertTrue(textures.contains("textures/entity/graytabbycat/graytabbycat_grey.png"));
    }
}
