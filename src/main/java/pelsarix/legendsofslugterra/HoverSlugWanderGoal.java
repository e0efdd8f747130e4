package pelsarix.legendsofslugterra;

import pelsarix.legendsofslugterra.entity.HoverbugEntity;

/**
 * SlugWanderGoal for a Hoverbug: it takes off when the wander starts, flies until its navigation
 * is done and lands when the goal stops.
 */
public class HoverSlugWanderGoal extends SlugWanderGoal {
    private final HoverbugEntity hoverbug;

    public HoverSlugWanderGoal(HoverbugEntity hoverbug, double speed) {
        super(hoverbug, speed);
        this.hoverbug = hoverbug;
    }

    /**
     * SetFlying builds a new navigation, so it runs before the move order is given.
     */
    @Override
    public void m_8056_() {
        this.hoverbug.SetFlying(true);
        super.m_8056_();
    }

    @Override
    public boolean m_8045_() {
        return !this.hoverbug.m_21573_().m_26571_();
    }

    @Override
    public void m_8041_() {
        this.hoverbug.SetFlying(false);
    }
}
