/*
 * Registers four items: two throwable projectile items, whose factory is the projectile entity's
 * (Level, LivingEntity) constructor, and two block items for BlockInit's blocks. The block item
 * suppliers call BlockInit get(), so they only work once the block registry has been filled.
 */
package github.xvareon.graytabbycatmod.init;

import github.xvareon.graytabbycatmod.GrayTabbyCatMod;
import github.xvareon.graytabbycatmod.entity.DragonFireball;
import github.xvareon.graytabbycatmod.entity.LightningCharge;
import github.xvareon.graytabbycatmod.item.ThrowableProjectileItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ItemInit {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, GrayTabbyCatMod.MODID);

    /**
     * Each use of the item calls this factory and makes a new projectile entity. The item and the
     * entity type share the name "dragon_fireball" but sit in different registries.
     */
    public static final RegistryObject<Item> DRAGON_FIREBALL = ITEMS.register("dragon_fireball",
            () -> new ThrowableProjectileItem(DragonFireball::new, new Item.Properties()));
    public static final RegistryObject<Item> LIGHTNING_CHARGE = ITEMS.register("lightning_charge",
            () -> new ThrowableProjectileItem(LightningCharge::new, new Item.Properties()));
    /**
     * The block is resolved inside the supplier and not at class load, because the block does not
     * exist until its own registry event has run.
     */
    public static final RegistryObject<Item> SOUL_SAND_GLASS = ITEMS.register("soul_sand_glass",
            () -> new BlockItem(BlockInit.SOUL_SAND_GLASS.get(), new Item.Properties()));
    public static final RegistryObject<Item> HONEY_POT = ITEMS.register("honey_pot",
            () -> new BlockItem(BlockInit.HONEY_POT.get(), new Item.Properties()));
}
