/*
 * Makes a pathfinding mob flee from a nearby SlugHoundEntity. m_8036_ finds the nearest hound,
 * checks shouldAvoid, and already starts sprint navigation to a random point away from it. m_8045_
 * keeps the goal running while the path is active and the hound stays within 16 blocks. m_8041_
 * clears the target and stops navigation. The goal claims only the MOVE flag.
 */
package pelsarix.legendsofslugterra.entity.ai;

import pelsarix.legendsofslugterra.SlugEntity;
import pelsarix.legendsofslugterra.entity.SlugHoundEntity;

import java.util.EnumSet;
import java.util.Set;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class AvoidTamedSlugHoundGoal extends Goal {
    private final PathfinderMob mob;
    private SlugHoundEntity avoidTarget;
    private final double walkSpeed = 0.6;
    private final double sprintSpeed = 0.8;
    private final float avoidDistance = 16f;

    public AvoidTamedSlugHoundGoal(PathfinderMob mob) {
        this.mob = mob;
        this.m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        // Skip avoidance if this is a specially-titled SlugEntity
        if (mob instanceof SlugEntity slugMob) {
            String t = slugMob.title;
            // Only these three exact, case-sensitive titles exempt a slug, and a null title never
            // does.
            Set<String> skipTitles = Set.of("the Brave", "the Sleepy", "the Friendly");
            if (t != null && skipTitles.contains(t)) {
                return false; // Don't avoid
            }
        }

        Level world = mob.m_9236_();
        // The search box grows the mob's bounds by 16 horizontally and 8 vertically, and the
        // targeting range is also capped at 16, so the nearest hound inside both limits is chosen.
        avoidTarget = world.m_45963_(
            SlugHoundEntity.class,
            TargetingConditions.m_148352_().m_26883_((double) avoidDistance),
            mob,
            mob.m_20185_(), mob.m_20186_(), mob.m_20189_(),
            mob.m_20191_().m_82377_((double) avoidDistance, 8.0, (double) avoidDistance)
        );

        if (avoidTarget != null && shouldAvoid(avoidTarget)) {
            // Picks a random spot up to 16 blocks horizontally and 7 vertically away from the
            // hound; if none is found, the goal does not start.
            Vec3 fleePos = DefaultRandomPos.m_148407_(mob, 16, 7, avoidTarget.m_20182_());
            if (fleePos == null) return false;

            // The goal starts only if a path to the flee point was created, and the mob is already
            // moving by then.
            return mob.m_21573_().m_26519_(fleePos.f_82479_, fleePos.f_82480_, fleePos.f_82481_, sprintSpeed);
        }

        return false;
    }

    @Override
    public boolean m_8045_() {
        // Keeps going only while avoidTarget is set, m_6084_ holds and the hound stays within
        // avoidDistance, the distance at which the goal starts.
        return !mob.m_21573_().m_26571_() && avoidTarget != null && avoidTarget.m_6084_() && mob.m_20280_(avoidTarget) < avoidDistance * avoidDistance;
    }

    @Override
    public void m_8056_() {
        // Applies sprintSpeed again to the current path when the goal starts.
        mob.m_21573_().m_26517_(sprintSpeed);
    }

    @Override
    public void m_8041_() {
        // Clearing the target makes m_8045_ fail until m_8036_ finds a hound again.
        avoidTarget = null;
        mob.m_21573_().m_26573_();
    }

    private boolean shouldAvoid(SlugHoundEntity hound) {
        // Example: a tamed mob owned by player A flees a hound owned by player B, but ignores one
        // owned by A and one with no owner.
        if (this.mob instanceof TamableAnimal tamed && tamed.m_21824_()) {
            // Avoid SlugHound only if it has an owner other than this mob's owner
            return hound.m_21805_() != null && !hound.m_21805_().equals(tamed.m_21805_());
        }

        // All other non-tame mobs avoid SlugHounds by default
        return true;
    }
}
