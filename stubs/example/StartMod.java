// The example start: does what the game and Forge do when they load the mod, then prints what it registered.
package example;

import github.xvareon.graytabbycatmod.GrayTabbyCatMod;
import github.xvareon.graytabbycatmod.init.BlockInit;
import github.xvareon.graytabbycatmod.init.EntityInit;
import github.xvareon.graytabbycatmod.init.ItemInit;

import java.util.List;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class StartMod {
    private static boolean loaded;

    public static synchronized void load() {
        if (loaded) {
            return;
        }
        loaded = true;
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        new GrayTabbyCatMod();
        // Forge posts a registry event once for every registry, but only these three are posted
        // here.
        bus.post(new RegisterEvent(ForgeRegistries.BLOCKS));
        bus.post(new RegisterEvent(ForgeRegistries.ITEMS));
        bus.post(new RegisterEvent(ForgeRegistries.ENTITY_TYPES));
        bus.post(new FMLCommonSetupEvent());
        bus.post(new EntityAttributeCreationEvent());
        bus.post(new SpawnPlacementRegisterEvent());
        // Posted unconditionally here, whereas Forge posts it on the client only.
        bus.post(new EntityRenderersEvent.RegisterRenderers());
    }

    public static void main(String[] args) {
        load();
        System.out.println("mod: " + GrayTabbyCatMod.class.getAnnotation(Mod.class).value());
        BlockInit.BLOCKS.getEntries().forEach(b -> System.out.println("block: " + b.getId()));
        ItemInit.ITEMS.getEntries().forEach(i -> System.out.println("item: " + i.getId()));
        EntityInit.ENTITY_TYPES.getEntries().forEach(e -> System.out.println("entity type: " + e.getId()));
        System.out.println("renderers: " + EntityRenderers.m_174049_(new EntityRendererProvider.Context()).size());
        System.out.println("dispenser behaviours: " + DispenserBlock.f_52661_.size());
        for (var mob : List.of(EntityInit.DOGGO, EntityInit.TAMABLE_OCELOT, EntityInit.GRAY_TABBY_CAT)) {
            System.out.println(mob.getId() + " max health: " + DefaultAttributes.m_22297_(mob.get()).m_22245_(Attributes.f_22276_));
        }
    }
}
