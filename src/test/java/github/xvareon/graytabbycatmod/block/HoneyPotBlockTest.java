/*
 * Tests HoneyPotBlock on a stub server level at one fixed position. fill writes the HONEY_LEVEL
 * property directly and honey reads it back. use puts a stack in the main hand and runs the
 * state's use path, and hopper calls push items into and pull items out of the pot's container.
 * The tests cover filling and emptying by hand, the honeycomb roll, creative and client-side use,
 * other mods' items looked up by id, hopper sides, and the comparator value and shape.
 */
package github.xvareon.graytabbycatmod.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.StartMod;

import github.xvareon.graytabbycatmod.Host;
import github.xvareon.graytabbycatmod.init.BlockInit;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.WorldlyContainerHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.HopperBlockEntity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class HoneyPotBlockTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    /**
     * These are instance fields, so JUnit gives each test method a fresh level and player. A test
     * that swaps the level does not affect the others.
     */
    private Level level = new ServerLevel();
    private Player player = new Player(level);

    @BeforeAll
    static void start() {
        StartMod.load();
    }

    private void fill(int honey) {
        // The state is set directly, skipping use logic, so each case starts from a known level.
        level.m_7731_(POS, BlockInit.HONEY_POT.get().m_49966_().m_61124_(HoneyPotBlock.HONEY_LEVEL, honey), 3);
    }

    private int honey() {
        return level.m_8055_(POS).m_61143_(HoneyPotBlock.HONEY_LEVEL);
    }

    private InteractionResult use(ItemStack held) {
        player.m_21008_(InteractionHand.MAIN_HAND, held);
        // The hit is aimed at the top face of POS, and the result of the state's use path is
        // returned.
        return level.m_8055_(POS).m_60664_(level, player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.f_82478_, Direction.UP, POS, false));
    }

    /**
     * A plain item is registered under a namespaced id, so the pot can find it by that id as if
     * the other mod were present.
     */
    private static Item register(String id) {
        Item item = new Item(new Item.Properties());
        ForgeRegistries.ITEMS.register(new ResourceLocation(id), item);
        return item;
    }

    @Test
    void bottlesAndHoneyBlocksGoInAndComeOutByHand() {
        fill(0);
        ItemStack honeyBottles = new ItemStack(Items.f_42787_, 2);
        // At level 0, a bottle raises the level to 1. One of the two bottles is used, and one
        // f_42590_ item goes into the player's inventory.
        assertEquals(InteractionResult.CONSUME, use(honeyBottles));
        assertEquals(1, honey());
        assertEquals(1, honeyBottles.m_41613_());
        assertEquals(1, player.m_150109_().m_18947_(Items.f_42590_));
        // Using that returned item at level 1 drains the pot to 0 and gives a bottle back. Using
        // it again at level 0 changes nothing.
        use(new ItemStack(Items.f_42590_));
        assertEquals(0, honey());
        assertEquals(1, player.m_150109_().m_18947_(Items.f_42787_));
        use(new ItemStack(Items.f_42590_));
        assertEquals(0, honey());

        // An empty hand passes on an empty pot.
        assertEquals(InteractionResult.PASS, use(ItemStack.f_41583_));
        // At level 0 a honey block fills all four levels at once. A bottle at level 4 changes
        // nothing. An empty hand then takes all four levels out as one block.
        use(new ItemStack(Items.f_42788_));
        assertEquals(4, honey());
        use(new ItemStack(Items.f_42787_));
        assertEquals(4, honey());
        use(ItemStack.f_41583_);
        assertEquals(0, honey());
        assertEquals(1, player.m_150109_().m_18947_(Items.f_42788_));
        // At level 2 the block is refused, and the stack keeps its one item.
        fill(2);
        ItemStack block = new ItemStack(Items.f_42788_);
        use(block);
        assertEquals(2, honey());
        assertEquals(1, block.m_41613_());
    }

    @Test
    void honeycombAddsALevelOnlyOnAOneInThreeRoll() {
        fill(1);
        ItemStack combs = new ItemStack(Items.f_42784_, 2);
        // fixedRandom returns the same roll for any bound. A roll of 1 misses: the level stays at
        // 1 and neither comb is used. A roll of 0 adds a level and uses one comb.
        level.f_46441_ = Host.fixedRandom(false, 1);
        use(combs);
        assertEquals(1, honey());
        assertEquals(2, combs.m_41613_());
        level.f_46441_ = Host.fixedRandom(false, 0);
        use(combs);
        assertEquals(2, honey());
        assertEquals(1, combs.m_41613_());
    }

    @Test
    void creativeKeepsTheItemAndTheClientChangesNothing() {
        fill(0);
        // The flag makes the bottle add a level while the stack stays at 1.
        player.m_150110_().f_35937_ = true;
        ItemStack bottle = new ItemStack(Items.f_42787_);
        use(bottle);
        assertEquals(1, honey());
        assertEquals(1, bottle.m_41613_());

        // A client level has its own state at POS. The use reports SUCCESS but the level stays 0
        // and nothing is handed out.
        level = new Level(true);
        player = new Player(level);
        fill(0);
        assertEquals(InteractionResult.SUCCESS, use(bottle));
        assertEquals(0, honey());
        assertEquals(0, player.m_150109_().m_18947_(Items.f_42590_));
    }

    @Test
    void honeyBucketsAndFoodsNeedTheOtherModsItems() {
        fill(4);
        ItemStack buckets = new ItemStack(Items.f_42446_, 2);
        // Before the other mods' ids are registered, a bucket on a full pot and a food on a
        // level-1 pot both pass and change nothing.
        assertEquals(InteractionResult.PASS, use(buckets));
        assertEquals(4, honey());
        fill(1);
        assertEquals(InteractionResult.PASS, use(new ItemStack(Items.f_42410_)));
        assertEquals(1, honey());

        Item create = register("create:honey_bucket");
        Item bumblezone = register("the_bumblezone:honey_bucket");
        fill(4);
        // With both bucket ids registered, emptying the full pot uses one bucket and gives
        // the_bumblezone's honey bucket, not create's.
        use(buckets);
        assertEquals(0, honey());
        assertEquals(1, buckets.m_41613_());
        assertEquals(1, player.m_150109_().m_18947_(bumblezone));
        fill(4);
        use(buckets);
        // When the last bucket in the hand is used, the returned honey bucket replaces the stack
        // in the hand.
        assertTrue(player.m_21120_(InteractionHand.MAIN_HAND).m_150930_(bumblezone));
        // create's honey bucket fills the now empty pot back to 4 and leaves the stack placed as
        // buckets in the hand.
        use(new ItemStack(create));
        assertEquals(4, honey());
        assertTrue(player.m_21120_(InteractionHand.MAIN_HAND).m_150930_(Items.f_42446_));

        List<Item> foods = List.of(Items.f_42410_, Items.f_42406_, Items.f_42486_);
        List<String> made = List.of("honey_apple", "honey_bread", "glazed_porkchop");
        // Each food takes one level and is swapped for its buzzier_bees item, so the level goes 4,
        // 3, 2, 1 across the three rounds.
        for (int i = 0; i < 3; i++) {
            Item food = register("buzzier_bees:" + made.get(i));
            ItemStack held = new ItemStack(foods.get(i));
            use(held);
            assertEquals(3 - i, honey());
            assertEquals(0, held.m_41613_());
            assertEquals(1, player.m_150109_().m_18947_(food));
        }
    }

    @Test
    void aHopperFillsFromAboveAndEmptiesAFullPotFromBelow() {
        WorldlyContainerHolder pot = (WorldlyContainerHolder) BlockInit.HONEY_POT.get();
        fill(0);
        level.f_46441_ = Host.fixedRandom(false, 0);
        // The container is fetched for the state at this moment. Later pushes fetch a new one,
        // because this one takes at most one item.
        WorldlyContainer container = pot.m_5840_(level.m_8055_(POS), level, POS);
        ItemStack combs = new ItemStack(Items.f_42784_, 2);
        // A push from the north side is refused. Of the two pushes from above, only the first is
        // taken, with roll 0, so the level is 1 and one comb remains.
        HopperBlockEntity.m_59326_(null, container, combs, Direction.NORTH);
        assertEquals(0, honey());
        HopperBlockEntity.m_59326_(null, container, combs, Direction.UP);
        HopperBlockEntity.m_59326_(null, container, combs, Direction.UP);
        assertEquals(1, honey());
        assertEquals(1, combs.m_41613_());
        ItemStack honeyBlock = new ItemStack(Items.f_42788_);
        // A honey block is refused at level 1 and accepted at level 0, where it fills the pot to
        // 4.
        HopperBlockEntity.m_59326_(null, pot.m_5840_(level.m_8055_(POS), level, POS), honeyBlock, Direction.UP);
        assertEquals(1, honeyBlock.m_41613_());
        fill(0);
        HopperBlockEntity.m_59326_(null, pot.m_5840_(level.m_8055_(POS), level, POS), honeyBlock, Direction.UP);
        assertEquals(4, honey());

        SimpleContainer hopper = new SimpleContainer(1);
        WorldlyContainer full = pot.m_5840_(level.m_8055_(POS), level, POS);
        // Pulling through the up side of a full pot fails. Pushing a comb into it leaves the level
        // at 4. Pulling through the down side empties the pot into the hopper slot as a honey
        // block.
        assertFalse(HopperBlockEntity.m_59354_(hopper, full, 0, Direction.UP));
        HopperBlockEntity.m_59326_(null, full, new ItemStack(Items.f_42784_), Direction.UP);
        assertEquals(4, honey());
        assertTrue(HopperBlockEntity.m_59354_(hopper, full, 0, Direction.DOWN));
        assertEquals(0, honey());
        assertTrue(hopper.m_8020_(0).m_150930_(Items.f_42788_));
        // After emptying, a fresh container offers no slots to the down side.
        assertEquals(0, pot.m_5840_(level.m_8055_(POS), level, POS).m_7071_(Direction.DOWN).length);
    }

    @Test
    void comparatorReadsTheLevelAndTheShapeGrowsWithIt() {
        fill(0);
        // The comparator value equals the honey level, 0 and then 2.
        assertEquals(0, level.m_8055_(POS).m_60674_(level, POS));
        // The empty shape has five boxes, and level 2 has seven. The two coordinates checked on
        // the sixth and seventh boxes pin where the added boxes sit.
        assertEquals(5, level.m_8055_(POS).m_60651_(level, POS, null).m_83299_().size());
        fill(2);
        assertEquals(2, level.m_8055_(POS).m_60674_(level, POS));
        List<AABB> boxes = level.m_8055_(POS).m_60651_(level, POS, null).m_83299_();
        assertEquals(7, boxes.size());
        assertEquals(9.0 / 16, boxes.get(5).f_82292_, 1e-9);
        assertEquals(8.0 / 16, boxes.get(6).f_82292_, 1e-9);
        assertEquals(4.0 / 16, boxes.get(6).f_82288_, 1e-9);
    }
}
