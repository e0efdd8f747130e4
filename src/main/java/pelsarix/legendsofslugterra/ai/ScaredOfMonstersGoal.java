/*
 * Makes a slug flee from the nearest living monster it can see, unless its title is null or one of
 * three listed titles. m_8036_ checks the title and a shared rePathCooldown, scans for monsters,
 * picks the closest one and fills fleePos through findFleePosition. m_8056_ then sends navigation
 * to fleePos. m_8045_ keeps the goal running while the path is unfinished, and re-plans only if
 * the monster is still close and the cooldown has run out. m_8037_ re-plans each time the cooldown
 * reaches zero while the threat stays near, and otherwise counts the cooldown down.
 */
package pelsarix.legendsofslugterra.ai;

import pelsarix.legendsofslugterra.SlugEntity;

import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.util.LandRandomPos;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.phys.Vec3;

public class ScaredOfMonstersGoal extends Goal {
    private final PathfinderMob mob;
    private final float avoidDistance;
    private final double speedModifier;
    /**
     * The monster being fled from. It is set by m_8036_, read by findFleePosition, m_8045_ and
     * m_8037_, and cleared by m_8041_.
     */
    private Monster avoidTarget;
    private Vec3 fleePos;
    /**
     * Counted down in both m_8036_ and m_8037_, and reset to REPATH_INTERVAL by m_8056_ and by
     * findFleePosition, so re-planning happens at most once per interval.
     */
    private int rePathCooldown = 0;
    private static final int REPATH_INTERVAL = 10; // Recalculate path every 10 ticks (0.5 seconds)

    public ScaredOfMonstersGoal(PathfinderMob mob, float avoidDistance, double speedModifier) {
        this.mob = mob;
        this.avoidDistance = avoidDistance;
        this.speedModifier = speedModifier;
        this.m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        if (mob instanceof SlugEntity slugEntity) {
            String title = slugEntity.title;
            Set<String> excludedTitles = Set.of("the Confident", "the Brave", "the Great");
            // A slug with no title never flees, and titles match exactly, so case matters.
            if (title == null || excludedTitles.contains(title)) {
                return false;
            }

            // Each refused check uses up one step of the cooldown, so after a flee the goal cannot
            // start again for REPATH_INTERVAL checks.
            if (rePathCooldown > 0) {
                rePathCooldown--;
                return false;
            }

            // The search box is the mob's bounding box grown by avoidDistance on every side, so
            // monsters near its corners can be farther away than avoidDistance.
            List<Monster> monsters = mob.m_9236_().m_6443_(
                Monster.class,
                mob.m_20191_().m_82400_(avoidDistance),
                monster -> monster.m_6084_() && mob.m_142582_(monster)
            );

            if (!monsters.isEmpty()) {
                avoidTarget = findMostThreateningMonster(monsters);
                return findFleePosition();
            }
        }
        return false;
    }

    private Monster findMostThreateningMonster(List<Monster> monsters) {
        Monster mostThreatening = null;
        double closestDistance = Double.MAX_VALUE;
        for (Monster monster : monsters) {
            double distance = mob.m_20280_(monster);
            // Distances are squared, which keeps the ordering while avoiding a square root.
            if (distance < closestDistance && mob.m_142582_(monster)) {
                closestDistance = distance;
                mostThreatening = monster;
            }
        }
        // Falls back to the first entry so that a non-empty list always yields a target.
        return mostThreatening != null ? mostThreatening : monsters.get(0);
    }

    @Override
    public boolean m_8045_() {
        if (avoidTarget != null && avoidTarget.m_6084_()) {
            if (!mob.m_21573_().m_26571_()) {
                return true; // Continue fleeing while moving
            }
            // Re-path if the monster is still within 1.1x the squared avoid range
            if (mob.m_20280_(avoidTarget) < avoidDistance * avoidDistance * 1.1 && rePathCooldown <= 0) {
                return findFleePosition();
            }
            return false; // Stop if at boundary but not being chased
        }
        return false;
    }

    @Override
    public void m_8056_() {
        rePathCooldown = REPATH_INTERVAL;
        // fleePos must already be filled by m_8036_ through findFleePosition before this runs.
        mob.m_21573_().m_26519_(fleePos.f_82479_, fleePos.f_82480_, fleePos.f_82481_, speedModifier);
    }

    @Override
    public void m_8041_() {
        this.avoidTarget = null;
        // Clearing avoidTarget makes m_8045_ return false until m_8036_ finds a new monster.
        mob.m_21573_().m_26573_();
    }

    private boolean findFleePosition() {
        if (avoidTarget == null) return false;

        Vec3 fleeDirection = mob.m_20182_().m_82546_(avoidTarget.m_20182_()).m_82541_();
        // Straight-line fallback point, for example 10.8 blocks directly away from the monster
        // when avoidDistance is 6.
        Vec3 targetFleePos = mob.m_20182_().m_82549_(fleeDirection.m_82490_(avoidDistance * 1.8f));
        
        // LandRandomPos picks a random land position relative to the monster's position, with
        // horizontal range (int)avoidDistance and vertical range 9, and it may return null.
        fleePos = LandRandomPos.m_148521_(mob, (int)avoidDistance, 9, avoidTarget.m_20182_());
        
        if (fleePos == null) {
            fleePos = targetFleePos;
        }

        rePathCooldown = REPATH_INTERVAL;
        // The fallback is never null, so this returns true whenever avoidTarget is set.
        return fleePos != null;
    }

    @Override
    public void m_8037_() {
        // With avoidDistance 6 the threshold is 36 × 1.1 = 39.6 squared, about 6.3 blocks.
        if (rePathCooldown <= 0 && avoidTarget != null && mob.m_20280_(avoidTarget) < avoidDistance * avoidDistance * 1.1) {
            findFleePosition();
            mob.m_21573_().m_26519_(fleePos.f_82479_, fleePos.f_82480_, fleePos.f_82481_, speedModifier);
        } else if (rePathCooldown > 0) {
            rePathCooldown--;
        }
    }
}
