// Stands in for the game's BlockSource: the dispenser's level and position.
package net.minecraft.core;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;

public record BlockSource(ServerLevel level, BlockPos pos) {
    public ServerLevel m_7727_() {
        return level;
    }

    public BlockState m_6414_() {
        return level.m_8055_(pos);
    }

    public double m_7096_() {
        return pos.x() + 0.5;
    }

    public double m_7098_() {
        return pos.y() + 0.5;
    }

    public double m_7094_() {
        return pos.z() + 0.5;
    }
}
