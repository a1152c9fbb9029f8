/*
 * Keeps a block whose honey_level state property runs from 0 to 4 and changes when a player uses a
 * held item on it or when items pass through the container it offers. The use handler m_6227_
 * tests the held item against a fixed chain of branches, and the first match decides the outcome:
 * most branches change the level, use up one held item and give back another. Items from other
 * mods are looked up by registry id on each call, and their branches return without change when
 * the id does not resolve. The level also sets the shape built in m_5940_, the value returned by
 * m_6782_, and which of two one-slot inventories m_5840_ builds.
 */
package github.xvareon.graytabbycatmod.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.WorldlyContainerHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;

public class HoneyPotBlock extends Block implements WorldlyContainerHolder {
    /**
     * Every check below compares against the literals 0 and 4 rather than this property, so
     * changing the range means changing those checks too.
     */
    public static final IntegerProperty HONEY_LEVEL = IntegerProperty.m_61631_("honey_level", 0, 4);

    public HoneyPotBlock() {
        super(BlockBehaviour.Properties.m_284310_()
            .m_60918_(SoundType.f_56742_)
            .m_60913_(1.0F, 10.0F)
            .m_60955_()
            .m_60924_((state, level, pos) -> false));

        // The default state starts empty, at level 0.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(HONEY_LEVEL, 0));
    }

    // Looks up an item from another mod; empty if that mod is not loaded
    private static ItemStack getCompatItem(String itemId) {
        // A null lookup becomes ItemStack.f_41583_, so callers test the result with m_41619_
        // before using it.
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemId));
        return item == null ? ItemStack.f_41583_ : new ItemStack(item);
    }

    /**
     * True only when the id resolves to a non-empty stack and the held stack is of that item; with
     * an unresolved id it is false whatever is held.
     */
    private static boolean isCompatItem(ItemStack held, String itemId) {
        ItemStack compatStack = getCompatItem(itemId);
        return !compatStack.m_41619_() && held.m_150930_(compatStack.m_41720_());
    }

    /**
     * Picks the bucket given back when a full pot is drained into f_42446_. The first id wins when
     * both resolve, and the empty stack means neither resolved, in which case the caller returns
     * PASS.
     */
    private static ItemStack getPreferredHoneyBucket() {
        ItemStack bumblezoneBucket = getCompatItem("the_bumblezone:honey_bucket");

        if (!bumblezoneBucket.m_41619_()) {
            return bumblezoneBucket;
        }

        ItemStack createBucket = getCompatItem("create:honey_bucket");

        if (!createBucket.m_41619_()) {
            return createBucket;
        }

        return ItemStack.f_41583_;
    }

    /**
     * The first branch whose item test matches returns, so the order matters only if one item
     * could pass two tests. Each branch first checks the level bound and returns without change if
     * the action cannot happen. The level write, stack change and granted item run only when
     * level.f_46443_ is false. In most branches the sound and m_6674_ run either way, and the
     * result is m_19078_ of that same flag.
     */
    @NotNull
    @Override
    public InteractionResult m_6227_(BlockState state, @NotNull Level level, @NotNull BlockPos pos, Player player, @NotNull InteractionHand hand, @NotNull BlockHitResult hit) {
        ItemStack held = player.m_21120_(hand);
        int honeyLevel = state.m_61143_(HONEY_LEVEL);

        // Adds one level and gives back an f_42590_. Example: at level 2 the pot goes to 3 and the
        // held stack shrinks by one; at 4 nothing changes.
        if (held.m_150930_(Items.f_42787_)) {
            if (honeyLevel >= 4) {
                return InteractionResult.m_19078_(level.f_46443_);
            }

            if (!level.f_46443_) {
                setHoneyLevel(level, pos, state, honeyLevel + 1);
                consumeItem(player, held);

                ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42590_));
            }

            playFillSound(level, pos);
            player.m_6674_(hand);

            return InteractionResult.m_19078_(level.f_46443_);
        }

        // Reverses the branch above: at level 3 one f_42590_ is taken, the pot drops to 2 and an
        // f_42787_ is granted; at 0 nothing happens.
        if (held.m_150930_(Items.f_42590_)) {
            if (honeyLevel <= 0) {
                return InteractionResult.m_19078_(level.f_46443_);
            }

            if (!level.f_46443_) {
                setHoneyLevel(level, pos, state, honeyLevel - 1);
                consumeItem(player, held);

                ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42787_));
            }

            playTakeSound(level, pos);
            player.m_6674_(hand);

            return InteractionResult.m_19078_(level.f_46443_);
        }

        // Fills an empty pot straight to 4 in one use and grants nothing back; at levels 1 to 3 it
        // is refused.
        if (held.m_150930_(Items.f_42788_)) {
            if (honeyLevel != 0) {
                return InteractionResult.m_19078_(level.f_46443_);
            }

            if (!level.f_46443_) {
                setHoneyLevel(level, pos, state, 4);
                consumeItem(player, held);
            }

            playFillSound(level, pos);
            player.m_6674_(hand);

            return InteractionResult.m_19078_(level.f_46443_);
        }

        // An empty hand only drains a full pot, back to 0, granting an f_42788_; below 4 it
        // returns PASS rather than the side-dependent result.
        if (held.m_41619_()) {
            if (honeyLevel != 4) {
                return InteractionResult.PASS;
            }

            if (!level.f_46443_) {
                setHoneyLevel(level, pos, state, 0);

                ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42788_));
            }

            playTakeSound(level, pos);
            player.m_6674_(hand);

            return InteractionResult.m_19078_(level.f_46443_);
        }

        // Either resolved foreign bucket fills an empty pot to 4; instead of shrinking the stack,
        // the hand is set to one f_42446_, skipped when the player's f_35937_ flag is set.
        if (isCompatItem(held, "the_bumblezone:honey_bucket")
            || isCompatItem(held, "create:honey_bucket")) {
            if (honeyLevel != 0) {
                return InteractionResult.m_19078_(level.f_46443_);
            }

            if (!level.f_46443_) {
                setHoneyLevel(level, pos, state, 4);

                if (!player.m_150110_().f_35937_) {
                    player.m_21008_(hand, new ItemStack(Items.f_42446_));
                }
            }

            playFillSound(level, pos);
            player.m_6674_(hand);

            return InteractionResult.m_19078_(level.f_46443_);
        }

        // Draining a full pot this way needs a resolved foreign bucket; when none resolves it
        // returns PASS before any change.
        if (held.m_150930_(Items.f_42446_)) {
            if (honeyLevel != 4) {
                return InteractionResult.m_19078_(level.f_46443_);
            }

            ItemStack honeyBucket = getPreferredHoneyBucket();

            if (honeyBucket.m_41619_()) {
                return InteractionResult.PASS;
            }

            if (!level.f_46443_) {
                setHoneyLevel(level, pos, state, 0);

                // Only one bucket of a stack is filled
                if (held.m_41613_() > 1) {
                    // With more than one f_42446_ held, one is taken and the filled bucket goes to
                    // the inventory through giveItemToPlayer; with exactly one, the hand is
                    // swapped directly. Both paths hand out an m_41777_ copy of the looked-up
                    // stack.
                    consumeItem(player, held);
                    ItemHandlerHelper.giveItemToPlayer(player, honeyBucket.m_41777_());
                } else {
                    player.m_21008_(hand, honeyBucket.m_41777_());
                }
            }

            playTakeSound(level, pos);
            player.m_6674_(hand);

            return InteractionResult.m_19078_(level.f_46443_);
        }

        // Below 4, each use rolls only on the side where f_46443_ is false; the item, level and
        // sound change only when the roll hits, yet m_6674_ and the returned result happen on
        // every use, misses included.
        if (held.m_150930_(Items.f_42784_)) {
            if (honeyLevel >= 4) {
                return InteractionResult.m_19078_(level.f_46443_);
            }

            // One in three chance to add a level
            if (!level.f_46443_ && level.f_46441_.m_188503_(3) == 0) {
                setHoneyLevel(level, pos, state, honeyLevel + 1);
                consumeItem(player, held);
                playFillSound(level, pos);
            }

            player.m_6674_(hand);

            return InteractionResult.m_19078_(level.f_46443_);
        }

        // This branch and the next two share one pattern: at level 1 or above they trade one held
        // item and one level for a crafted item from another mod. The level check comes first, so
        // an empty pot returns the side-dependent result even when the crafted item's id does not
        // resolve.
        if (held.m_150930_(Items.f_42410_)) {
            if (honeyLevel <= 0) {
                return InteractionResult.m_19078_(level.f_46443_);
            }

            ItemStack craftedItem = getCompatItem("buzzier_bees:honey_apple");

            if (craftedItem.m_41619_()) {
                return InteractionResult.PASS;
            }

            if (!level.f_46443_) {
                setHoneyLevel(level, pos, state, honeyLevel - 1);
                consumeItem(player, held);

                ItemHandlerHelper.giveItemToPlayer(player, craftedItem);
            }

            playTakeSound(level, pos);
            player.m_6674_(hand);

            return InteractionResult.m_19078_(level.f_46443_);
        }

        if (held.m_150930_(Items.f_42406_)) {
            if (honeyLevel <= 0) {
                return InteractionResult.m_19078_(level.f_46443_);
            }

            ItemStack craftedItem = getCompatItem("buzzier_bees:honey_bread");

            if (craftedItem.m_41619_()) {
                return InteractionResult.PASS;
            }

            if (!level.f_46443_) {
                setHoneyLevel(level, pos, state, honeyLevel - 1);
                consumeItem(player, held);

                ItemHandlerHelper.giveItemToPlayer(player, craftedItem);
            }

            playTakeSound(level, pos);
            player.m_6674_(hand);

            return InteractionResult.m_19078_(level.f_46443_);
        }

        if (held.m_150930_(Items.f_42486_)) {
            if (honeyLevel <= 0) {
                return InteractionResult.m_19078_(level.f_46443_);
            }

            ItemStack craftedItem = getCompatItem("buzzier_bees:glazed_porkchop");

            if (craftedItem.m_41619_()) {
                return InteractionResult.PASS;
            }

            if (!level.f_46443_) {
                setHoneyLevel(level, pos, state, honeyLevel - 1);
                consumeItem(player, held);

                ItemHandlerHelper.giveItemToPlayer(player, craftedItem);
            }

            playTakeSound(level, pos);
            player.m_6674_(hand);

            return InteractionResult.m_19078_(level.f_46443_);
        }

        // Any other held item leaves the pot unchanged.
        return InteractionResult.PASS;
    }

    @Override
    public boolean m_7278_(@NotNull BlockState state) {
        return true;
    }

    @Override
    public int m_6782_(BlockState state, @NotNull Level level, @NotNull BlockPos pos) {
        // Returns the raw level, so an empty pot gives 0 and a full one gives 4.
        return state.m_61143_(HONEY_LEVEL);
    }

    /**
     * No range check is done here; callers keep the value within 0 to 4, since m_61124_ throws for
     * a value the property does not allow.
     */
    private static void setHoneyLevel(Level level, BlockPos pos, BlockState state, int honeyLevel) {
        if (!level.f_46443_) {
            level.m_7731_(pos, state.m_61124_(HONEY_LEVEL, honeyLevel), 3);
        }
    }

    /**
     * The stack passed in is the one in hand, so shrinking it changes the inventory directly;
     * nothing is taken when the player's f_35937_ flag is set.
     */
    private static void consumeItem(Player player, ItemStack stack) {
        if (!player.m_150110_().f_35937_) {
            stack.m_41774_(1);
        }
    }

    /**
     * Fill and take use different sound events, both at volume and pitch 1; each branch picks one
     * by whether the level rises or falls.
     */
    private static void playFillSound(Level level, BlockPos pos) {
        level.m_5594_(null, pos, SoundEvents.f_11967_, SoundSource.BLOCKS, 1.0F, 1.0F);
    }

    private static void playTakeSound(Level level, BlockPos pos) {
        level.m_5594_(null, pos, SoundEvents.f_11964_, SoundSource.BLOCKS, 1.0F, 1.0F);
    }

    @Override
    public int m_7753_(@NotNull BlockState state, @NotNull BlockGetter level, @NotNull BlockPos pos) {
        return 0;
    }

    @NotNull
    @Override
    public VoxelShape m_5940_(BlockState state, @NotNull BlockGetter level, @NotNull BlockPos pos, @NotNull CollisionContext context) {
        // Builds the shape anew on each call. A floor 2 units thick and four walls 3 units thick
        // reaching the top leave a 10 by 10 opening, and levels 1 to 4 add a filling box whose top
        // is at 6, 9, 12 or 15.
        int honeyLevel = state.m_61143_(HONEY_LEVEL);

        VoxelShape base = Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 2.0D, 16.0D);

        VoxelShape west = Block.m_49796_(0.0D, 2.0D, 0.0D, 3.0D, 16.0D, 16.0D);
        VoxelShape east = Block.m_49796_(13.0D, 2.0D, 0.0D, 16.0D, 16.0D, 16.0D);
        VoxelShape north = Block.m_49796_(3.0D, 2.0D, 0.0D, 13.0D, 16.0D, 3.0D);
        VoxelShape south = Block.m_49796_(3.0D, 2.0D, 13.0D, 13.0D, 16.0D, 16.0D);

        // Level 0 yields null, meaning no filling box is added.
        VoxelShape liquid = switch (honeyLevel) {
            case 1 -> Block.m_49796_(3.0D, 2.0D, 3.0D, 13.0D, 6.0D, 13.0D);
            case 2 -> Block.m_49796_(3.0D, 2.0D, 3.0D, 13.0D, 9.0D, 13.0D);
            case 3 -> Block.m_49796_(3.0D, 2.0D, 3.0D, 13.0D, 12.0D, 13.0D);
            case 4 -> Block.m_49796_(3.0D, 2.0D, 3.0D, 13.0D, 15.0D, 13.0D);
            default -> null;
        };

        // A second box inset by one unit on each side, its top one unit below the filling's; for
        // example level 3 takes the nested conditional down to 11.
        VoxelShape highlight = liquid == null
            ? null
            : Block.m_49796_(4.0D, 3.0D, 4.0D, 12.0D, honeyLevel >= 4 ? 14.0D : (honeyLevel == 3 ? 11.0D : (honeyLevel == 2 ? 8.0D : 5.0D)), 12.0D);

        // With no filling, only the floor and the four walls are joined.
        return highlight == null
            ? Shapes.m_83124_(base, west, east, north, south)
            : Shapes.m_83124_(base, west, east, north, south, liquid, highlight);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Registering the property here is what allows HONEY_LEVEL to be set on this block's
        // states at all.
        builder.m_61104_(HONEY_LEVEL);
    }

    // A full pot can be emptied from below; otherwise it accepts input from above
    @NotNull
    @Override
    public WorldlyContainer m_5840_(@NotNull BlockState state, @NotNull LevelAccessor level, @NotNull BlockPos pos) {
        int honeyLevel = state.m_61143_(HONEY_LEVEL);

        // Both inventories are built fresh on each call and keep the state seen at that moment
        // rather than rereading the world.
        if (honeyLevel == 4) {
            return new FullInventory(state, level, pos, new ItemStack(Items.f_42788_));
        }

        return new PartialInventory(state, level, pos);
    }

    /**
     * Offered for levels 0 to 3. It has one slot, reachable only from above, that accepts f_42784_
     * or, into an empty pot, f_42788_.
     */
    static class PartialInventory extends SimpleContainer implements WorldlyContainer {
        private final BlockState state;
        private final LevelAccessor level;
        private final BlockPos pos;

        /**
         * Set on the first non-empty slot change, after which m_7155_ refuses everything, so one
         * instance changes the pot at most once even though its state is never refreshed.
         */
        private boolean inserted;

        public PartialInventory(BlockState state, LevelAccessor level, BlockPos pos) {
            super(1);
            this.state = state;
            this.level = level;
            this.pos = pos;
        }

        @Override
        public int m_6893_() {
            return 1;
        }

        @Override
        public int @NotNull [] m_7071_(@NotNull Direction side) {
            // Only the top face exposes slot 0; every other face gets an empty array.
            return side == Direction.UP
                ? new int[]{0}
                : new int[0];
        }

        /**
         * f_42788_ is accepted only into an empty pot, so at levels 1 to 3 it stays in the hopper;
         * for f_42784_ attemptInteract decides whether the item changes anything.
         */
        @Override
        public boolean m_7155_(int slot, ItemStack stack, Direction side) {
            Item item = stack.m_41720_();

            return !inserted
                && side == Direction.UP
                && (item == Items.f_42784_ || item == Items.f_42788_ && state.m_61143_(HONEY_LEVEL) == 0);
        }

        @Override
        public boolean m_7157_(int slot, @NotNull ItemStack stack, @NotNull Direction side) {
            // Nothing can be pulled out of a pot that is not full, from any side.
            return false;
        }

        // The inserted item is used up right away
        @Override
        public void m_6596_() {
            ItemStack stack = m_8020_(0);

            if (!stack.m_41619_()) {
                // The flag is set before attemptInteract so later inserts are refused, and m_8016_
                // clears the slot afterwards, so a missed roll still uses up the item.
                inserted = true;
                attemptInteract(stack);
                m_8016_(0);
            }
        }

        private void attemptInteract(ItemStack stack) {
            // The level comes from the state captured at construction, not from the world.
            int honeyLevel = state.m_61143_(HONEY_LEVEL);

            if (stack.m_150930_(Items.f_42784_) && honeyLevel < 4) {
                // The roll uses the level's own random source, with the same one-in-three odds as
                // the use handler.
                if (level.m_213780_().m_188503_(3) == 0) {
                    level.m_7731_(pos, state.m_61124_(HONEY_LEVEL, honeyLevel + 1), 3);
                }

                return;
            }

            // Only an empty pot is filled, straight to 4; m_7155_ already refuses this item at
            // other levels.
            if (stack.m_150930_(Items.f_42788_) && honeyLevel == 0) {
                level.m_7731_(pos, state.m_61124_(HONEY_LEVEL, 4), 3);
            }
        }
    }

    /**
     * Offered only at level 4: it holds one f_42788_ that can be taken only from below, and taking
     * it empties the pot.
     */
    static class FullInventory extends SimpleContainer implements WorldlyContainer {
        private final BlockState state;
        private final LevelAccessor level;
        private final BlockPos pos;

        private boolean extracted;

        public FullInventory(BlockState state, LevelAccessor level, BlockPos pos, ItemStack stack) {
            // The given stack becomes the container's only slot.
            super(stack);
            this.state = state;
            this.level = level;
            this.pos = pos;
        }

        @Override
        public int m_6893_() {
            return 1;
        }

        @Override
        public int @NotNull [] m_7071_(@NotNull Direction side) {
            return side == Direction.DOWN
                ? new int[]{0}
                : new int[0];
        }

        @Override
        public boolean m_7155_(int slot, @NotNull ItemStack stack, Direction side) {
            return false;
        }

        @Override
        public boolean m_7157_(int slot, @NotNull ItemStack stack, @NotNull Direction side) {
            // Only an f_42788_ through the bottom face, and only once per instance.
            return !extracted
                && side == Direction.DOWN
                && stack.m_150930_(Items.f_42788_);
        }

        @Override
        public void m_6596_() {
            // Empties the pot on any reported change without checking the slot, then marks the
            // instance so m_7157_ refuses further pulls.
            level.m_7731_(pos, state.m_61124_(HONEY_LEVEL, 0), 3);

            extracted = true;
        }
    }
}
