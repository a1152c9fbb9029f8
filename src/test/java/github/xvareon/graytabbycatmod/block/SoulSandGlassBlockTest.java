/*
 * Tests SoulSandGlassBlock on a stub server level. glass places the block's default state at POS
 * and returns it. moving sets an entity's old and current positions apart and gives it motion (1,
 * 0.5, 1), with optional boots carrying one enchantment at level 1. The tests cover an entity
 * inside the block, an entity stepping on it, the block's tick with water above, and placement,
 * pathing and use.
 */
package github.xvareon.graytabbycatmod.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.StartMod;

import github.xvareon.graytabbycatmod.init.BlockInit;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BubbleColumnBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SoulSandGlassBlockTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    private final ServerLevel level = new ServerLevel();

    @BeforeAll
    static void start() {
        StartMod.load();
    }

    private BlockState glass() {
        level.m_7731_(POS, BlockInit.SOUL_SAND_GLASS.get().m_49966_(), 3);
        return level.m_8055_(POS);
    }

    private <T extends Entity> T moving(T entity, Enchantment boots) {
        // The first position is set at x 0 and the second at x 0.5, so a reset back to the first
        // position can be seen in the position check.
        entity.m_7678_(0, 63, 0, 0, 0);
        entity.m_6034_(0.5, 63, 0.5);
        entity.m_20334_(1, 0.5, 1);
        if (boots != null) {
            ItemStack stack = new ItemStack(new Item(new Item.Properties()));
            stack.m_41663_(boots, 1);
            ((LivingEntity) entity).m_8061_(EquipmentSlot.FEET, stack);
        }
        return entity;
    }

    private static void assertMotion(double x, double y, double z, Entity entity) {
        assertEquals(x, entity.m_20184_().f_82479_, 1e-9);
        assertEquals(y, entity.m_20184_().f_82480_, 1e-9);
        assertEquals(z, entity.m_20184_().f_82481_, 1e-9);
    }

    @Test
    void anEntityInsideIsSlowedStuckAndPutBackUnlessItHasSoulSpeedOrIsAPlayer() {
        Entity wolf = moving(EntityType.f_20499_.m_20615_(level), null);
        // The wolf's horizontal motion drops from 1 to 0.2 while its vertical motion stays 0.5.
        // The f_19865_ field gets x 1.0, and the position goes back to x 0.0.
        glass().m_60682_(level, POS, wolf);
        assertMotion(0.2, 0.5, 0.2, wolf);
        assertEquals(1.0, wolf.f_19865_.f_82479_);
        assertEquals(0.0, wolf.m_20185_());

        Entity fast = moving(EntityType.f_20499_.m_20615_(level), Enchantments.f_44976_);
        // With the enchanted boots, the motion is left as it was.
        glass().m_60682_(level, POS, fast);
        assertMotion(1, 0.5, 1, fast);

        // The glass state is copied below POS and water is placed above, so the player sits in a
        // stack of glass under water.
        level.m_7731_(POS.m_7495_(), glass(), 3);
        Player player = moving(new Player(level), null);
        player.m_20301_(10);
        level.m_7731_(POS.m_7494_(), Blocks.f_49990_.m_49966_(), 3);
        glass().m_60682_(level, POS, player);
        // The player's motion goes to (0.2, 0.8, 0.2). f_19865_ stays zero and x stays 0.5, so a
        // player is not stuck or moved back. The value set to 10 reads back as 300.
        assertMotion(0.2, 0.8, 0.2, player);
        assertEquals(Vec3.f_82478_, player.f_19865_);
        assertEquals(0.5, player.m_20185_());
        assertEquals(300, player.m_20146_());
    }

    @Test
    void steppingOnItSlowsAndLiftsUnderWaterUnlessSteppingCarefullyOrWearingSoulSpeed() {
        level.m_7731_(POS.m_7494_(), Blocks.f_49990_.m_49966_(), 3);
        Block block = glass().m_60734_();
        Entity wolf = moving(EntityType.f_20499_.m_20615_(level), null);
        // With water above, stepping on the glass changes the wolf's motion from (1, 0.5, 1) to
        // (0.2, 0.8, 0.2).
        block.m_141947_(level, POS, glass(), wolf);
        assertMotion(0.2, 0.8, 0.2, wolf);

        Entity careful = moving(EntityType.f_20499_.m_20615_(level), null);
        // The careful entity, with the flag set to true, and the one with the enchanted boots both
        // keep their motion unchanged.
        careful.m_20260_(true);
        Entity fast = moving(EntityType.f_20499_.m_20615_(level), Enchantments.f_44976_);
        for (Entity entity : new Entity[] {careful, fast}) {
            block.m_141947_(level, POS, glass(), entity);
            assertMotion(1, 0.5, 1, entity);
        }
    }

    @Test
    void itsTickTurnsWaterAboveIntoAnUpwardBubbleColumn() {
        // With nothing placed above, the tick leaves the block above as f_50016_.
        glass().m_222963_(level, POS, level.f_46441_);
        assertTrue(level.m_8055_(POS.m_7494_()).m_60713_(Blocks.f_50016_));
        level.m_7731_(POS.m_7494_(), Blocks.f_49990_.m_49966_(), 3);
        // With water above, the tick turns it into f_50628_. The property checked on
        // BubbleColumnBlock is false, which the test name reads as an upward column.
        glass().m_222963_(level, POS, level.f_46441_);
        BlockState above = level.m_8055_(POS.m_7494_());
        assertTrue(above.m_60713_(Blocks.f_50628_));
        assertFalse(above.m_61143_(BubbleColumnBlock.f_50956_));
    }

    @Test
    void itIsNotReplacedUsedOrPathedThroughAndStandsAnywhere() {
        BlockState state = glass();
        // The state is not replaceable, not pathable by land, can stand at POS, and passes on use.
        assertFalse(state.m_60629_(new BlockPlaceContext()));
        assertFalse(state.m_60647_(level, POS, PathComputationType.LAND));
        assertTrue(state.m_60710_(level, POS));
        assertEquals(InteractionResult.PASS, state.m_60664_(level, new Player(level), InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.f_82478_, Direction.UP, POS, false)));
    }
}
