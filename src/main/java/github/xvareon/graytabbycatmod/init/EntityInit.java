/*
 * Registers five entity types: three creature types and two misc projectile types. Each supplier
 * builds its type from a constructor reference, a hitbox width and height, and the id string made
 * by id(). GrayTabbyCatMod reads these RegistryObjects to attach attributes, spawn rules and
 * renderers.
 */
package github.xvareon.graytabbycatmod.init;

import github.xvareon.graytabbycatmod.GrayTabbyCatMod;
import github.xvareon.graytabbycatmod.entity.Doggo;
import github.xvareon.graytabbycatmod.entity.DragonFireball;
import github.xvareon.graytabbycatmod.entity.GrayTabbyCat;
import github.xvareon.graytabbycatmod.entity.LightningCharge;
import github.xvareon.graytabbycatmod.entity.TamableOcelot;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EntityInit {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, GrayTabbyCatMod.MODID);

    /**
     * Doggo is 0.6 wide and 0.85 tall. The two cat types are 0.6 by 0.7, and GrayTabbyCat then
     * scales that by its size multiplier.
     */
    public static final RegistryObject<EntityType<Doggo>> DOGGO = ENTITY_TYPES.register("doggo",
            () -> EntityType.Builder.m_20704_(Doggo::new, MobCategory.CREATURE).m_20699_(0.6F, 0.85F).m_20712_(id("doggo")));
    public static final RegistryObject<EntityType<TamableOcelot>> TAMABLE_OCELOT = ENTITY_TYPES.register("tamable_ocelot",
            () -> EntityType.Builder.m_20704_(TamableOcelot::new, MobCategory.CREATURE).m_20699_(0.6F, 0.7F).m_20712_(id("tamable_ocelot")));
    public static final RegistryObject<EntityType<GrayTabbyCat>> GRAY_TABBY_CAT = ENTITY_TYPES.register("gray_tabby_cat",
            () -> EntityType.Builder.m_20704_(GrayTabbyCat::new, MobCategory.CREATURE).m_20699_(0.6F, 0.7F).m_20712_(id("gray_tabby_cat")));
    /**
     * The explicit type argument fixes the builder's type, so the constructor reference resolves
     * against the factory shape the builder expects. ItemInit uses the same reference with a
     * different parameter list. The projectiles are 0.25 cubes.
     */
    public static final RegistryObject<EntityType<DragonFireball>> DRAGON_FIREBALL = ENTITY_TYPES.register("dragon_fireball",
            () -> EntityType.Builder.<DragonFireball>m_20704_(DragonFireball::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_(id("dragon_fireball")));
    public static final RegistryObject<EntityType<LightningCharge>> LIGHTNING_CHARGE = ENTITY_TYPES.register("lightning_charge",
            () -> EntityType.Builder.<LightningCharge>m_20704_(LightningCharge::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_(id("lightning_charge")));

    /**
     * This joins the mod id and the name into the namespace:path form. For example, id("doggo")
     * gives "graytabbycatmod:doggo".
     */
    private static String id(String name) {
        return new ResourceLocation(GrayTabbyCatMod.MODID, name).toString();
    }
}
