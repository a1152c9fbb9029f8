package github.xvareon.graytabbycatmod.block.dispenser;

import github.xvareon.graytabbycatmod.entity.DragonFireball;
import github.xvareon.graytabbycatmod.init.EntityInit;

import net.minecraft.core.BlockSource;
import net.minecraft.core.Direction;
import net.minecraft.core.dispenser.DefaultDispenseItemBehavior;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DispenserBlock;

import org.jetbrains.annotations.NotNull;

/**
 * The DragonFireballDispenseBehavior class is responsible
 * for handling the behavior when a dispenser dispenses a
 * dragon fireball item.
 *
 * It extends DefaultDispenseItemBehavior and overrides
 * the execute method to define custom dispensing behavior.
 */
public class DragonFireballDispenseBehavior extends DefaultDispenseItemBehavior {
            /**
     * Executes the dispense behavior for a DragonFireball.
     * It spawns a DragonFireball entity in the direction the dispenser is facing.
     *
     * @param blockSource Contains information about the source of the dispense action.
     * @param itemStack The dragon fireball item that is being dispensed.
     * @return The modified item stack after the dispense action.
     */
    @NotNull
    @Override
    protected ItemStack m_7498_(BlockSource blockSource, ItemStack itemStack) {
        // The spawn point and the velocity both follow the dispenser's facing, and the same stack
        // instance is returned one item smaller.
        Level level = blockSource.m_7727_();

        // Retrieves the facing direction of the dispenser.
        Direction direction = blockSource.m_6414_().m_61143_(DispenserBlock.f_52659_);

        // Calculates the position where the DragonFireball entity should be spawned.
        double x = blockSource.m_7096_() + direction.m_122429_();
        // A vertical facing pushes the spawn point 1.5 blocks out instead of 1.0: from y 64,
        // facing up gives 65.5 and facing down gives 62.5.
        double y = blockSource.m_7098_() + direction.m_122430_() * 1.5D;
        // Only one direction component is nonzero, so the point moves along a single axis, for
        // example x plus 1.0 when facing east.
        double z = blockSource.m_7094_() + direction.m_122431_();

        // Creates the DragonFireball entity and spawns it in the world.
        DragonFireball fireball = new DragonFireball(EntityInit.DRAGON_FIREBALL.get(), level);
        // The position is set before the entity is added to the level, so it enters the world at
        // the offset point.
        fireball.m_6034_(x, y, z);

        // Sets the velocity of the DragonFireball based on the direction the dispenser is facing.
        fireball.m_20334_(direction.m_122429_(), direction.m_122430_(), direction.m_122431_());

        // Adds the DragonFireball entity to the world.
        level.m_7967_(fireball);

        // Decreases the stack size of the dispensed item.
        itemStack.m_41774_(1);

        // Returns the modified item stack.
        return itemStack;
    }
}
