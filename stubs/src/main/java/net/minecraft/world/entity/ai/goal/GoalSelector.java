// Stand-in for Minecraft's GoalSelector: starts usable goals by priority and ticks the running ones.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class GoalSelector {
    private record Entry(int priority, Goal goal) {
    }

    private final List<Entry> goals = new ArrayList<>();
    private final List<Goal> running = new ArrayList<>();

    /** addGoal(priority, goal) */
    public void m_25352_(int priority, Goal goal) {
        goals.add(new Entry(priority, goal));
        goals.sort(Comparator.comparingInt(Entry::priority));
    }

    /** removeGoal(goal) */
    public void m_25363_(Goal goal) {
        goals.removeIf(e -> e.goal() == goal);
        if (running.remove(goal)) goal.m_8041_();
    }

    /** tick(): stops goals that can no longer continue, starts goals that can be used, then ticks the running ones */
    public void m_25373_() {
        for (Goal g : new ArrayList<>(running)) {
            if (!g.m_8045_()) {
                running.remove(g);
                g.m_8041_();
            }
        }
        for (Entry e : goals) {
            if (!running.contains(e.goal()) && e.goal().m_8036_()) {
                running.add(e.goal());
                e.goal().m_8056_();
            }
        }
        for (Goal g : new ArrayList<>(running)) g.m_8037_();
    }

    /** getAvailableGoals(): each goal with its priority; starting or stopping one through it does so here */
    public java.util.Set<WrappedGoal> m_148105_() {
        java.util.Set<WrappedGoal> set = new java.util.LinkedHashSet<>();
        for (Entry e : goals) set.add(new WrappedGoal(e.priority(), e.goal()) {
            @Override
            public void m_8056_() {
                if (running.contains(e.goal())) return;
                running.add(e.goal());
                e.goal().m_8056_();
            }

            @Override
            public void m_8041_() {
                if (running.remove(e.goal())) e.goal().m_8041_();
            }
        });
        return set;
    }

    public java.util.Set<WrappedGoal> getAvailableGoals() {
        return m_148105_();
    }

    public List<Goal> getRunningGoals() {
        return running;
    }
}
