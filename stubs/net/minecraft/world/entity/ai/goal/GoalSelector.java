// Stands in for the game's GoalSelector: runs its goals by priority, one goal per flag.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.List;

/**
 * Unlike the game, a running goal stops whenever an earlier goal holds one of its flags,
 * interruptible or not.
 */
public class GoalSelector {
    private final List<Entry> goals = new ArrayList<>();

    public void m_25352_(int priority, Goal goal) {
        goals.add(new Entry(priority, goal));
        goals.sort(Comparator.comparingInt(e -> e.priority));
    }

    public void m_25373_() {
        EnumSet<Goal.Flag> taken = EnumSet.noneOf(Goal.Flag.class);
        for (Entry e : goals) {
            boolean free = Collections.disjoint(taken, e.goal.m_7684_());
            if (e.running && (!free || !e.goal.m_8045_())) {
                e.goal.m_8041_();
                e.running = false;
            } else if (!e.running && free && e.goal.m_8036_()) {
                e.goal.m_8056_();
                e.running = true;
            }
            if (e.running) {
                taken.addAll(e.goal.m_7684_());
            }
        }
        goals.stream().filter(e -> e.running).forEach(e -> e.goal.m_8037_());
    }

    private static class Entry {
        final int priority;
        final Goal goal;
        boolean running;

        Entry(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }
    }
}
