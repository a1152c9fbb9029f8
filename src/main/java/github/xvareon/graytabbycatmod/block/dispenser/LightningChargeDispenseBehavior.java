package github.xvareon.graytabbycatmod.block.dispenser;

import github.xvareon.graytabbycatmod.entity.LightningCharge;
import github.xvareon.graytabbycatmod.init.EntityInit;

import net.minecraft.core.BlockSource;
import net.minecraft.core.Direction;
import net.minecraft.core.dispenser.DefaultDispenseItemBehavior;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DispenserBlock;

import org.jetbrains.annotations.NotNull;

/**
 * The LightningChargeDispenseBehavior class is responsible
 * for handling the behavior when a dispenser dispenses a
 * lightning charge item.
 *
 * It extends DefaultDispenseItemBehavior and overrides
 * the execute method to define custom dispensing behavior.
 */
public class LightningChargeDispenseBehavior extends DefaultDispenseItemBehavior {
            /**
     * Executes the dispense behavior for a LightningCharge.
     * It spawns a LightningCharge entity in the direction the dispenser is facing.
     *
     * @param blockSource Contains information about the source of the dispense action.
     * @param itemStack The lightning charge item that is being dispensed.
     * @return The modified item stack after the dispense action.
     */
    @NotNull
    @Override
    protected ItemStack m_7498_(BlockSource blockSource, ItemStack itemStack) {
        // Position and velocity are both taken from the facing, and the returned stack is the same
        // instance with one item removed.
        Level level = blockSource.m_7727_();

        // Retrieves the facing direction of the dispenser.
        Direction direction = blockSource.m_6414_().m_61143_(DispenserBlock.f_52659_);

        // Calculates the position where the LightningCharge entity should be spawned.
        double x = blockSource.m_7096_() + direction.m_122429_();
        // A vertical facing offsets the spawn point by 1.5 rather than 1.0, so from y 64 facing up
        // gives 65.5 and facing down gives 62.5.
        double y = blockSource.m_7098_() + direction.m_122430_() * 1.5D;
        // Only one direction component is nonzero, so the point shifts along a single axis, such
        // as z minus 1.0 when facing north.
        double z = blockSource.m_7094_() + direction.m_122431_();

        // Creates the LightningCharge entity and spawns it in the world.
        LightningCharge lightningCharge = new LightningCharge(EntityInit.LIGHTNING_CHARGE.get(), level);
        // The position is set before the entity is added, so it appears at the offset point rather
        // than at its default spot.
        lightningCharge.m_6034_(x, y, z);

        // Sets the velocity of the LightningCharge based on the direction the dispenser is facing.
        lightningCharge.m_20334_(direction.m_122429_(), direction.m_122430_(), direction.m_122431_());

        // Adds the LightningCharge entity to the world.
        level.m_7967_(lightningCharge);

        // Decreases the stack size of the dispensed item.
        itemStack.m_41774_(1);

        // Returns the modified item stack.
        return itemStack;
    }
}
