// Stand-in for Minecraft's RandomStrollGoal: walks to a picked position now and then.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.phys.Vec3;

public class RandomStrollGoal extends Goal {
    /** mob */
    protected final PathfinderMob f_25725_;
    /** wantedX, wantedY, wantedZ */
    protected double f_25726_;
    protected double f_25727_;
    protected double f_25728_;
    /** speedModifier */
    protected final double f_25729_;
    /** interval */
    protected int f_25730_;

    public RandomStrollGoal(PathfinderMob mob, double speed) {
        this(mob, speed, 120);
    }

    public RandomStrollGoal(PathfinderMob mob, double speed, int interval) {
        this.f_25725_ = mob;
        this.f_25729_ = speed;
        this.f_25730_ = interval;
    }

    @Override
    public boolean m_8036_() {
        if (f_25725_.m_217043_().m_188503_(f_25730_) != 0) return false;
        Vec3 v = m_7037_();
        if (v == null) return false;
        f_25726_ = v.f_82479_;
        f_25727_ = v.f_82480_;
        f_25728_ = v.f_82481_;
        return true;
    }

    /** getPosition() */
    protected Vec3 m_7037_() {
        return DefaultRandomPos.m_148403_(f_25725_, 10, 7);
    }

    /** canContinueToUse(): pathfinding is not simulated, so the stroll ends at once */
    @Override
    public boolean m_8045_() {
        return false;
    }
}
