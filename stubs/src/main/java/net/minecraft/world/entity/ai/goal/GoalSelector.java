// Stand-in for Minecraft's GoalSelector: starts usable goals by priority, one goal per flag, and ticks the running ones.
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

    private final java.util.Map<Goal.Flag, Entry> locks = new java.util.EnumMap<>(Goal.Flag.class);

    private void stop(Goal goal) {
        if (running.remove(goal)) goal.m_8041_();
        locks.values().removeIf(e -> e.goal() == goal);
    }

    /**
     * tick(): stops goals that can no longer continue, then starts each usable goal whose flags (move, look, jump,
     * target) are free or held by an interruptable goal of lower priority, which it stops; then ticks the running ones.
     */
    public void m_25373_() {
        for (Goal g : new ArrayList<>(running)) {
            if (!g.m_8045_()) stop(g);
        }
        for (Entry e : goals) {
            if (running.contains(e.goal())) continue;
            boolean free = true;
            for (Goal.Flag flag : e.goal().m_7684_()) {
                Entry holder = locks.get(flag);
                if (holder != null && !(holder.goal().m_6767_() && e.priority() < holder.priority())) free = false;
            }
            if (!free || !e.goal().m_8036_()) continue;
            for (Goal.Flag flag : e.goal().m_7684_()) {
                Entry holder = locks.get(flag);
                if (holder != null) stop(holder.goal());
                locks.put(flag, e);
            }
            running.add(e.goal());
            e.goal().m_8056_();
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
                stop(e.goal());
            }
        });
        return set;
    }

    public java.util.Set<WrappedGoal> getAvailableGoals() {
        return m_148105_();
    }
}
