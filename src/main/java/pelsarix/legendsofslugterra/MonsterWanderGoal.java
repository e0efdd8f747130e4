/*
 * Random-stroll goal for a PathfinderMob that picks its wander target with LandRandomPos and lets
 * the caller set how rarely a stroll may start.
 */
package pelsarix.legendsofslugterra;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.util.LandRandomPos;
import net.minecraft.world.phys.Vec3;

public class MonsterWanderGoal extends RandomStrollGoal {

    public MonsterWanderGoal(PathfinderMob creature, double speed) {
        this(creature, speed, 20);
    }

    /**
     * The chance is stored in f_25730_, which bounds the draw that must come out zero before any
     * target is searched.
     */
    public MonsterWanderGoal(PathfinderMob creature, double speed, int chance) {
        super(creature, speed);
        f_25730_ = chance;
    }

    @Override
    public boolean m_8036_() {
        if (this.f_25725_.m_217043_().m_188503_(this.f_25730_) != 0) {
            return false;
        }

        // Searches up to 20 blocks horizontally and 7 vertically; a null result means no land spot
        // was found, so the goal does not start.
        Vec3 vec3 = this.getPosition(20, 7);

        if (vec3 == null) {
            return false;
        } else {
            this.f_25726_ = vec3.f_82479_;
            this.f_25727_ = vec3.f_82480_;
            this.f_25728_ = vec3.f_82481_;
            return true;
        }
    }

    protected Vec3 getPosition(int horizontalRange, int verticalRange) {
        return LandRandomPos.m_148488_(this.f_25725_, horizontalRange, verticalRange);
    }
}
