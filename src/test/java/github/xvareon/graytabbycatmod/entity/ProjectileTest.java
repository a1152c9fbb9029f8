/*
 * Tests the two throwable items from ItemInit and the DragonFireball and LightningCharge entities
 * they create. The cases cover throwing by a player, impact on blocks and on entities, resistance
 * to damage, and firing from a dispenser. Spawned entities are found again with all, a box query
 * large enough for every position used here. Cases that loop over items or dispenser facings build
 * a new ServerLevel each time, so earlier projectiles do not show up in later lookups; the other
 * tests share the per-test level and player.
 */
package github.xvareon.graytabbycatmod.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.StartMod;

import github.xvareon.graytabbycatmod.init.ItemInit;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.BlockSource;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ProjectileTest {
    private final ServerLevel level = new ServerLevel();
    private final Player player = new Player(level);

    @BeforeAll
    static void start() {
        StartMod.load();
    }

    /**
     * The box runs from -100 to 100 horizontally and from -100 to 200 vertically; an entity
     * outside it would be missed.
     */
    private <T extends Entity> List<T> all(Level world, Class<T> type) {
        return world.m_45976_(type, new AABB(-100, -100, -100, 100, 200, 100));
    }

    /**
     * The wolf's m_21233_ is the full-health baseline that the damage checks subtract 10 from.
     */
    private Wolf wolfAt(double x, double y, double z) {
        Wolf wolf = EntityType.f_20499_.m_20615_(level);
        wolf.m_6034_(x, y, z);
        level.m_7967_(wolf);
        return wolf;
    }

    @Test
    void usingEitherItemThrowsItsProjectileTheWayThePlayerLooksAndUsesOneUnlessCreative() {
        for (Item item : new Item[] {ItemInit.DRAGON_FIREBALL.get(), ItemInit.LIGHTNING_CHARGE.get()}) {
            ServerLevel world = new ServerLevel();
            Player thrower = new Player(world);
            // The trailing 90 and 0 turn the thrower so that the throw goes along negative x: x
            // velocity -1.5 and z velocity 0, a speed of 1.5.
            thrower.m_7678_(0, 64, 0, 90.0F, 0.0F);
            ItemStack stack = new ItemStack(item, 2);
            thrower.m_21008_(InteractionHand.MAIN_HAND, stack);
            // Using a stack of two must spawn a projectile of the class matching the item, owned
            // by the thrower, and must consume one item.
            stack.m_41682_(world, thrower, InteractionHand.MAIN_HAND);
            ThrowableItemProjectile thrown = all(world, ThrowableItemProjectile.class).get(0);
            assertEquals(item == ItemInit.DRAGON_FIREBALL.get(), thrown instanceof DragonFireball);
            assertSame(thrower, thrown.m_19749_());
            assertEquals(-1.5, thrown.m_20184_().f_82479_, 1e-6);
            assertEquals(0.0, thrown.m_20184_().f_82481_, 1e-6);
            assertEquals(1, stack.m_41613_());
            // With the ability flag set, a second use still throws, giving two projectiles, but
            // the count stays at one.
            thrower.m_150110_().f_35937_ = true;
            stack.m_41682_(world, thrower, InteractionHand.MAIN_HAND);
            assertEquals(1, stack.m_41613_());
            assertEquals(2, all(world, ThrowableItemProjectile.class).size());
        }
        // Use in a Level constructed with true spawns nothing, so throwing happens only on the
        // server.
        Level client = new Level(true);
        ItemStack stack = new ItemStack(ItemInit.DRAGON_FIREBALL.get());
        stack.m_41682_(client, new Player(client), InteractionHand.MAIN_HAND);
        assertTrue(all(client, Entity.class).isEmpty());
    }

    @Test
    void aDragonFireballThrownAtAOneBlockWallLeavesTheThrowersCloudOnItAndIsRemoved() {
        // The block spans x -3 to -2, and the thrower at x 2.5 faces negative x, so the block's
        // near face is 4.5 blocks away. Four ticks at 1.5 per tick cover 6 blocks, which is enough
        // to reach it.
        level.m_7731_(new BlockPos(-3, 71, -3), new Block(BlockBehaviour.Properties.m_284310_()).m_49966_(), 3);
        player.m_7678_(2.5, 70, -2.5, 90.0F, 0.0F);
        ItemStack stack = new ItemStack(ItemInit.DRAGON_FIREBALL.get());
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        stack.m_41682_(level, player, InteractionHand.MAIN_HAND);
        DragonFireball fireball = all(level, DragonFireball.class).get(0);
        for (int tick = 0; tick < 4; tick++) {
            fireball.m_8119_();
        }
        assertTrue(fireball.m_213877_());
        // The cloud sits within 0.06 of x -2, the block's face, with radius 3, duration 600 and
        // radiusPerTick of 4/600, about 0.0067. It is owned by the thrower, not by the fireball.
        AreaEffectCloud cloud = all(level, AreaEffectCloud.class).get(0);
        assertEquals(-2.0, cloud.m_20185_(), 0.06);
        assertEquals(3.0F, cloud.m_19743_());
        assertEquals(600, cloud.m_19748_());
        assertEquals(4.0F / 600, cloud.radiusPerTick, 1e-7);
        assertSame(MobEffects.f_19615_, cloud.effects.get(0).effect());
        assertSame(player, cloud.m_19749_());
    }

    @Test
    void aDragonFireballHitsTheFirstLivingEntityWithinFourBlocksButNotItsOwnerOrOnTheClient() {
        // The wolves are about 1.41 and 4.95 from the fireball at the origin. A hit on near must
        // take exactly 10 health from near and place the cloud at near's x of 1, while far, beyond
        // four blocks, stays at full health.
        Wolf far = wolfAt(3.5, 64, 3.5);
        Wolf near = wolfAt(1, 64, 1);
        DragonFireball fireball = new DragonFireball(level, player);
        fireball.m_6034_(0, 64, 0);
        fireball.m_6532_(new EntityHitResult(near));
        assertEquals(far.m_21233_(), far.m_21223_());
        assertEquals(near.m_21233_() - 10, near.m_21223_());
        assertEquals(1, all(level, AreaEffectCloud.class).get(0).m_20185_());
        assertTrue(fireball.m_213877_());

        // A hit on its own owner does nothing, and a fireball built in a Level constructed with
        // true ignores hits. Neither is removed, and no second cloud appears.
        DragonFireball own = new DragonFireball(level, player);
        own.m_6532_(new EntityHitResult(player));
        assertFalse(own.m_213877_());
        Level client = new Level(true);
        DragonFireball onClient = new DragonFireball(client);
        onClient.m_6532_(new EntityHitResult(player));
        assertFalse(onClient.m_213877_());
        assertEquals(1, all(level, AreaEffectCloud.class).size());
    }

    @Test
    void aLightningChargeStrikesWhereItHitsAndDamagesAnEntityStrikingAllButItsOwner() {
        // With a block under (0, 64, 0) and a straight-down velocity, the charge hits within one
        // tick. It is removed, and the bolt appears at y 64, the top of that block.
        level.m_7731_(new BlockPos(0, 63, 0), new Block(BlockBehaviour.Properties.m_284310_()).m_49966_(), 3);
        LightningCharge charge = new LightningCharge(level, player);
        charge.m_6034_(0.5, 64.5, 0.5);
        charge.m_20334_(0, -1, 0);
        level.m_7967_(charge);
        charge.m_8119_();
        assertTrue(charge.m_213877_());
        LightningBolt bolt = all(level, LightningBolt.class).get(0);
        assertEquals(64.0, bolt.m_20186_(), 0.06);

        // The charge starts one block short of the wolf and moves toward it at 1.5 per tick, so it
        // hits within a tick: the wolf loses 10 health and a second bolt appears.
        Wolf wolf = wolfAt(10, 64, 10);
        LightningCharge thrown = new LightningCharge(level, player);
        thrown.m_6034_(10, 64, 9);
        thrown.m_20334_(0, 0, 1.5);
        level.m_7967_(thrown);
        thrown.m_8119_();
        assertEquals(wolf.m_21233_() - 10, wolf.m_21223_());
        assertTrue(thrown.m_213877_());
        assertEquals(2, all(level, LightningBolt.class).size());

        // A hit on its own owner still deals the 10 damage but strikes no bolt, so the count stays
        // at two.
        new LightningCharge(level, player).m_6532_(new EntityHitResult(player));
        assertEquals(player.m_21233_() - 10, player.m_21223_());
        assertEquals(2, all(level, LightningBolt.class).size());
    }

    @Test
    void neitherProjectileCanBeHurt() {
        // m_6469_ must return false for a damage source built from the player with amount 5.
        assertFalse(new DragonFireball(level).m_6469_(player.m_269291_().m_269075_(player), 5));
        assertFalse(new LightningCharge(level).m_6469_(player.m_269291_().m_269075_(player), 5));
    }

    @Test
    void aDispenserFiresEitherProjectileAlongItsFacing() {
        // The dispenser's behaviour for each item comes from m_7216_ and is run directly on a
        // BlockSource at pos. A new level for each item and facing keeps the lookup down to one
        // projectile.
        DispenserBlock dispenser = (DispenserBlock) Blocks.f_50061_;
        BlockPos pos = new BlockPos(0, 64, 0);
        for (Item item : new Item[] {ItemInit.DRAGON_FIREBALL.get(), ItemInit.LIGHTNING_CHARGE.get()}) {
            for (Direction facing : Direction.values()) {
                ServerLevel world = new ServerLevel();
                world.m_7731_(pos, dispenser.m_49966_().m_61124_(DispenserBlock.f_52659_, facing), 3);
                ItemStack stack = new ItemStack(item, 3);
                dispenser.m_7216_(stack).m_6115_(new BlockSource(world, pos), stack);
                ThrowableItemProjectile fired = all(world, ThrowableItemProjectile.class).get(0);
                assertEquals(item == ItemInit.DRAGON_FIREBALL.get(), fired instanceof DragonFireball);
                // The projectile spawns 1.5 from the block centre (0.5, 64.5, 0.5) when m_122430_
                // is nonzero, for example y 64.5 + 1.5 = 66.0, and 1.0 otherwise, for example x
                // 0.5 + 1.0 = 1.5. The velocity must be a unit vector whose components sum to the
                // facing's steps.
                double along = facing.m_122430_() != 0 ? 1.5 : 1.0;
                assertEquals(0.5 + facing.m_122429_() * along, fired.m_20185_(), 1e-6);
                assertEquals(64.5 + facing.m_122430_() * along, fired.m_20186_(), 1e-6);
                assertEquals(0.5 + facing.m_122431_() * along, fired.m_20189_(), 1e-6);
                Vec3 velocity = fired.m_20184_();
                assertEquals(facing.m_122429_() + facing.m_122430_() + facing.m_122431_(), velocity.f_82479_ + velocity.f_82480_ + velocity.f_82481_);
                assertEquals(1.0, velocity.f_82479_ * velocity.f_82479_ + velocity.f_82480_ * velocity.f_82480_ + velocity.f_82481_ * velocity.f_82481_);
                // Each shot takes one of the three items.
                assertEquals(2, stack.m_41613_());
            }
        }
    }
}
