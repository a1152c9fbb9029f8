// Stands in for the game's Path: where it leads.
package net.minecraft.world.level.pathfinder;

import net.minecraft.core.BlockPos;

public record Path(BlockPos target) {
    public BlockPos m_77406_() {
        return target;
    }
}
