// Stand-in for Minecraft's WrappedGoal: a goal as the selector hands it out.
package net.minecraft.world.entity.ai.goal;

public class WrappedGoal extends Goal {
    private final Goal goal;

    /**
     * Priority is dropped, and unlike Minecraft, flags aren't taken from the wrapped goal.
     */
    public WrappedGoal(int priority, Goal goal) {
        this.goal = goal;
    }

    /** getGoal() */
    public Goal m_26015_() {
        return goal;
    }

    public Goal getGoal() {
        return goal;
    }

    @Override
    public boolean m_8036_() {
        return goal.m_8036_();
    }

    @Override
    public boolean m_8045_() {
        return goal.m_8045_();
    }

    @Override
    public void m_8056_() {
        goal.m_8056_();
    }

    @Override
    public void m_8041_() {
        goal.m_8041_();
    }

    @Override
    public void m_8037_() {
        goal.m_8037_();
    }
}
