/*
 * Random stroll for a PathfinderMob that tries a wander only on a random roll and prefers targets
 * inside a fluid block.
 */
package pelsarix.legendsofslugterra;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.phys.Vec3;

public class WaterWanderGoal extends RandomStrollGoal {
    public WaterWanderGoal(PathfinderMob mob, double speed) {
        super(mob, speed);
        // Bound of the roll in m_8036_, which passes only when m_188503_(10) returns 0.
        this.f_25730_ = 10; // Interval between wandering attempts
    }

    @Override
    public boolean m_8036_() {
        // Only wander occasionally instead of constantly
        if (this.f_25725_.m_217043_().m_188503_(this.f_25730_) != 0) return false;
        
        // Uses 20 blocks horizontally and 7 vertically; a null result means no wander this time.
        Vec3 target = this.getPosition(20, 7);
        if (target == null) return false;

        this.f_25726_ = target.f_82479_;
        this.f_25727_ = target.f_82480_;
        this.f_25728_ = target.f_82481_;
        return true;
    }

    // Prefers positions in water, falling back to any random position
    protected Vec3 getPosition(int horizontalRange, int verticalRange) {
        // Up to ten samples are tested against the fluid tag; if all miss, one more unchecked
        // sample is returned, and it may be null.
        for (int i = 0; i < 10; i++) {
            Vec3 candidate = DefaultRandomPos.m_148403_(this.f_25725_, horizontalRange, verticalRange);
            if (candidate != null) {
                BlockPos pos = BlockPos.m_274446_(candidate);
                if (this.f_25725_.m_9236_().m_6425_(pos).m_205070_(FluidTags.f_13131_)) {
                    return candidate;
                }
            }
        }
        return DefaultRandomPos.m_148403_(this.f_25725_, horizontalRange, verticalRange);
    }
}
