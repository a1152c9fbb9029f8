/*
 * Checks OceanDepthsMonsterRandomMovementGoal added to a vanilla Squid. When idle, the goal gives
 * the squid a swim vector with a horizontal length of 0.2 and a vertical part between -0.1 and
 * 0.1. It gives none once m_21310_ is 100, and it resumes at 0 when the block from Blocks.f_49990_
 * fills the squid's position. A squid that has a target is given no vector by the goal.
 */
package github.xvareon.graytabbycatmod.entity.ai;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Squid;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;

class OceanDepthsMonsterRandomMovementGoalTest {
    private final ServerLevel level = new ServerLevel();

    private Squid squid() {
        // The goal is registered before the squid is added, so the first tick already runs it.
        Squid squid = EntityType.f_20480_.m_20615_(level);
        squid.f_21345_.m_25352_(1, new OceanDepthsMonsterRandomMovementGoal(squid));
        level.m_7967_(squid);
        return squid;
    }

    @Test
    void anIdleSquidGetsASwimVectorOutOfWaterOrWithoutOneAndStopsAfterAHundredIdleTicks() {
        Squid squid = squid();
        squid.m_8119_();
        assertTrue(squid.m_29981_());
        assertEquals(0.2, Math.hypot(squid.tx, squid.tz), 1e-6);
        assertTrue(squid.ty >= -0.1F && squid.ty <= 0.1F);

        squid.m_21310_(100);
        squid.m_8119_();
        assertFalse(squid.m_29981_());

        level.m_7731_(squid.m_20183_(), Blocks.f_49990_.m_49966_(), 3);
        squid.m_21310_(0);
        squid.m_8119_();
        assertTrue(squid.m_29981_());
    }

    @Test
    void aSquidWithATargetKeepsItsVector() {
        Squid squid = squid();
        // The target is a second squid that also has the goal, so the only difference from the
        // idle case is having a target.
        squid.m_6710_(squid());
        squid.m_8119_();
        assertFalse(squid.m_29981_());
    }
}
