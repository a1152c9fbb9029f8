// Stands in for the game's WorldlyContainerHolder.
package net.minecraft.world;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public interface WorldlyContainerHolder {
    WorldlyContainer m_5840_(BlockState state, LevelAccessor level, BlockPos pos);
}
