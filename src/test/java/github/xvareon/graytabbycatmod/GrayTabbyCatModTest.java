/*
 * One test loads the mod through StartMod and checks what the entry class wires up. It covers the
 * register sizes and their identity with the Forge registries, block items pointing at their
 * blocks, the dispenser behaviour for each projectile item, the default attribute values for each
 * creature, and the renderer class for each entity type.
 */
package github.xvareon.graytabbycatmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import example.StartMod;

import github.xvareon.graytabbycatmod.block.dispenser.DragonFireballDispenseBehavior;
import github.xvareon.graytabbycatmod.block.dispenser.LightningChargeDispenseBehavior;
import github.xvareon.graytabbycatmod.client.renderer.DoggoRenderer;
import github.xvareon.graytabbycatmod.client.renderer.GrayTabbyCatRenderer;
import github.xvareon.graytabbycatmod.init.BlockInit;
import github.xvareon.graytabbycatmod.init.EntityInit;
import github.xvareon.graytabbycatmod.init.ItemInit;

import java.util.Map;

import net.minecraft.client.renderer.entity.CatRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class GrayTabbyCatModTest {

    @Test
    void startRegistersEveryPart() {
        // Every check below reads state that this load fills in, so it must run first.
        StartMod.load();
        // The counts 2, 4 and 5 are fixed, so adding or removing an entry means updating them
        // here.
        assertEquals(2, BlockInit.BLOCKS.getEntries().size());
        // assertSame checks that the registry holds the exact object the RegistryObject returns,
        // not just an equal one.
        BlockInit.BLOCKS.getEntries().forEach(b -> assertSame(b.get(), ForgeRegistries.BLOCKS.getValue(b.getId())));
        assertEquals(4, ItemInit.ITEMS.getEntries().size());
        ItemInit.ITEMS.getEntries().forEach(i -> assertSame(i.get(), ForgeRegistries.ITEMS.getValue(i.getId())));
        assertEquals(5, EntityInit.ENTITY_TYPES.getEntries().size());
        EntityInit.ENTITY_TYPES.getEntries().forEach(e -> assertSame(e.get(), ForgeRegistries.ENTITY_TYPES.getValue(e.getId())));
        assertSame(BlockInit.HONEY_POT.get(), ((BlockItem) ItemInit.HONEY_POT.get()).m_40614_());
        assertSame(BlockInit.SOUL_SAND_GLASS.get(), ((BlockItem) ItemInit.SOUL_SAND_GLASS.get()).m_40614_());

        // The behaviour is looked up by item stack, so this shows that the queued setup work has
        // run.
        DispenserBlock dispenser = (DispenserBlock) Blocks.f_50061_;
        assertInstanceOf(DragonFireballDispenseBehavior.class, dispenser.m_7216_(new ItemStack(ItemInit.DRAGON_FIREBALL.get())));
        assertInstanceOf(LightningChargeDispenseBehavior.class, dispenser.m_7216_(new ItemStack(ItemInit.LIGHTNING_CHARGE.get())));

        // Doggo has its own set, TamableOcelot has its own builder, and GrayTabbyCat uses Cat's.
        // The expected values are 8.0, 20.0 and 10.0.
        assertEquals(8.0, DefaultAttributes.m_22297_(EntityInit.DOGGO.get()).m_22245_(Attributes.f_22276_));
        assertEquals(20.0, DefaultAttributes.m_22297_(EntityInit.TAMABLE_OCELOT.get()).m_22245_(Attributes.f_22276_));
        assertEquals(10.0, DefaultAttributes.m_22297_(EntityInit.GRAY_TABBY_CAT.get()).m_22245_(Attributes.f_22276_));

        // A new renderer map is built from a fresh context, so the renderers registered by the
        // handler are what gets checked.
        Map<EntityType<?>, EntityRenderer<?>> renderers = EntityRenderers.m_174049_(new EntityRendererProvider.Context());
        assertInstanceOf(DoggoRenderer.class, renderers.get(EntityInit.DOGGO.get()));
        assertInstanceOf(GrayTabbyCatRenderer.class, renderers.get(EntityInit.GRAY_TABBY_CAT.get()));
        assertInstanceOf(CatRenderer.class, renderers.get(EntityInit.TAMABLE_OCELOT.get()));
        // Both projectile types map to the same renderer class.
        assertInstanceOf(ThrownItemRenderer.class, renderers.get(EntityInit.DRAGON_FIREBALL.get()));
        assertInstanceOf(ThrownItemRenderer.class, renderers.get(EntityInit.LIGHTNING_CHARGE.get()));
    }
}
