// Stands in for the game's PathNavigation: keeps the path it was asked for.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.pathfinder.Path;

public class PathNavigation {
    private Path path;

    public Path m_7864_(BlockPos target, int accuracy) {
        return new Path(target);
    }

    public boolean m_26536_(Path path, double speed) {
        this.path = path;
        return path != null;
    }

    public void m_26573_() {
        path = null;
    }

    public Path m_26570_() {
        return path;
    }
}
