/*
 * Connects the mod to the loader. The constructor attaches the three deferred registers (blocks,
 * items, entity types) to the mod event bus and then subscribes this instance, so the four
 * handlers below run when the loader posts their events. Common setup gives the two projectile
 * items their dispenser behaviours. The other handlers tie each entity type to an attribute set,
 * spawn rule and renderer. Every handler reads entries through the RegistryObjects in BlockInit,
 * ItemInit and EntityInit, so it only works after those registers have been attached and filled.
 */
package github.xvareon.graytabbycatmod;

import github.xvareon.graytabbycatmod.block.dispenser.DragonFireballDispenseBehavior;
import github.xvareon.graytabbycatmod.block.dispenser.LightningChargeDispenseBehavior;
import github.xvareon.graytabbycatmod.client.renderer.DoggoRenderer;
import github.xvareon.graytabbycatmod.client.renderer.GrayTabbyCatRenderer;
import github.xvareon.graytabbycatmod.entity.Doggo;
import github.xvareon.graytabbycatmod.entity.TamableOcelot;
import github.xvareon.graytabbycatmod.init.BlockInit;
import github.xvareon.graytabbycatmod.init.EntityInit;
import github.xvareon.graytabbycatmod.init.ItemInit;

import net.minecraft.client.renderer.entity.CatRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The loader finds this class by the mod id in the annotation and builds it through the
 * no-argument constructor.
 */
@Mod(GrayTabbyCatMod.MODID)
public class GrayTabbyCatMod {
    public static final String MODID = "graytabbycatmod";

    public GrayTabbyCatMod() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        // Each register only creates its entries when the bus fires its registry event, so it must
        // be attached here before loading goes on. Item suppliers call BlockInit get(), and Forge
        // fills the block registry before the item registry.
        BlockInit.BLOCKS.register(bus);
        ItemInit.ITEMS.register(bus);
        EntityInit.ENTITY_TYPES.register(bus);
        // The handlers are instance methods, so the instance rather than the class has to be
        // registered, or none of them would be called.
        bus.register(this);
    }

    @SubscribeEvent
    public void commonSetup(FMLCommonSetupEvent event) {
        // The body is queued to run on the main thread after the parallel setup phase, because it
        // writes static state shared by DispenserBlock. The test reads these behaviours back from
        // the dispenser block for stacks of each item.
        event.enqueueWork(() -> {
            DispenserBlock.m_52672_(ItemInit.DRAGON_FIREBALL.get(), new DragonFireballDispenseBehavior());
            DispenserBlock.m_52672_(ItemInit.LIGHTNING_CHARGE.get(), new LightningChargeDispenseBehavior());
        });
    }

    @SubscribeEvent
    public void registerAttributes(EntityAttributeCreationEvent event) {
        // GRAY_TABBY_CAT has no builder of its own and takes Cat's set unchanged. The test expects
        // 8.0, 20.0 and 10.0 for the three types on the attribute it checks.
        event.put(EntityInit.DOGGO.get(), Doggo.m_30425_().m_22265_());
        event.put(EntityInit.TAMABLE_OCELOT.get(), TamableOcelot.m_28168_().m_22265_());
        event.put(EntityInit.GRAY_TABBY_CAT.get(), Cat.m_28168_().m_22265_());
    }

    @SubscribeEvent
    public void registerSpawnPlacements(SpawnPlacementRegisterEvent event) {
        // REPLACE overrides any placement already set for these two types. GRAY_TABBY_CAT gets no
        // placement here.
        event.register(EntityInit.DOGGO.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Doggo::canSpawn, SpawnPlacementRegisterEvent.Operation.REPLACE);
        event.register(EntityInit.TAMABLE_OCELOT.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, TamableOcelot::canSpawn, SpawnPlacementRegisterEvent.Operation.REPLACE);
    }

    @SubscribeEvent
    public void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // TAMABLE_OCELOT reuses the vanilla CatRenderer, and both projectile types share
        // ThrownItemRenderer, which draws the thrown item.
        event.registerEntityRenderer(EntityInit.DOGGO.get(), DoggoRenderer::new);
        event.registerEntityRenderer(EntityInit.GRAY_TABBY_CAT.get(), GrayTabbyCatRenderer::new);
        event.registerEntityRenderer(EntityInit.TAMABLE_OCELOT.get(), CatRenderer::new);
        event.registerEntityRenderer(EntityInit.DRAGON_FIREBALL.get(), ThrownItemRenderer::new);
        event.registerEntityRenderer(EntityInit.LIGHTNING_CHARGE.get(), ThrownItemRenderer::new);
    }
}
