/*
 * An item that, when used, creates a projectile from a stored factory and throws it from the
 * player. One item is used up unless the player's ability flag checked below is set.
 */
package github.xvareon.graytabbycatmod.item;

import java.util.function.BiFunction;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

/**
 * Throws the projectile made by its factory from the player, the way the player looks.
 */
public class ThrowableProjectileItem extends Item {
    /**
     * The factory gets the level and the thrower, and each use creates a new entity from it.
     */
    private final BiFunction<Level, LivingEntity, ? extends ThrowableItemProjectile> projectile;

    public ThrowableProjectileItem(BiFunction<Level, LivingEntity, ? extends ThrowableItemProjectile> projectile, Item.Properties properties) {
        super(properties);
        this.projectile = projectile;
    }

    @Override
    public @NotNull InteractionResultHolder<ItemStack> m_7203_(@NotNull Level level, Player player, @NotNull InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        // The entity is created and added only on the server, which then shows it to clients. The
        // client adds nothing of its own.
        if (!level.f_46443_) {
            ThrowableItemProjectile thrown = this.projectile.apply(level, player);
            thrown.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 1.5F, 1.0F);
            level.m_7967_(thrown);
        }
        // The shrink runs on both sides, so the client's stack matches the server's. The flag the
        // creative test sets skips it.
        if (!player.m_150110_().f_35937_) {
            itemstack.m_41774_(1);
        }
        // The result depends on the side flag, so the client and the server report different
        // results for the same use.
        return InteractionResultHolder.m_19092_(itemstack, level.f_46443_);
    }
}
