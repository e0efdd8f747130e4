package pelsarix.legendsofslugterra;

import pelsarix.legendsofslugterra.entity.HoverbugEntity;

/**
 * SlugWanderGoal for a Hoverbug: it moves in the mode its owner chose (the proto "currentState":
 * walking, flying, or either at random; flying when none is set) until its navigation is done,
 * and lands when the goal stops.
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
        String mode = this.hoverbug.getPersistentData().m_128469_("proto").m_128461_("currentState");
        this.hoverbug.SetFlying(mode.equals("random") ? this.hoverbug.m_217043_().m_188499_() : !mode.equals("walking"));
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
