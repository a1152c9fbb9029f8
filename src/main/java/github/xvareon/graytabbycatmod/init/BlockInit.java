/*
 * Holds the deferred register for the mod's two blocks. Each block object is built only when the
 * block registry event runs, and ItemInit's block items fetch them back through get().
 */
package github.xvareon.graytabbycatmod.init;

import github.xvareon.graytabbycatmod.GrayTabbyCatMod;
import github.xvareon.graytabbycatmod.block.HoneyPotBlock;
import github.xvareon.graytabbycatmod.block.SoulSandGlassBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BlockInit {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, GrayTabbyCatMod.MODID);

    /**
     * Both strength values are 0.3, and the properties are set up here.
     */
    public static final RegistryObject<Block> SOUL_SAND_GLASS = BLOCKS.register("soul_sand_glass",
            () -> new SoulSandGlassBlock(BlockBehaviour.Properties.m_284310_().m_60913_(0.3F, 0.3F).m_60918_(SoundType.f_56744_).m_60955_()));
    /**
     * The no-argument constructor reference means HoneyPotBlock defines its own properties.
     */
    public static final RegistryObject<Block> HONEY_POT = BLOCKS.register("honey_pot", HoneyPotBlock::new);
}
