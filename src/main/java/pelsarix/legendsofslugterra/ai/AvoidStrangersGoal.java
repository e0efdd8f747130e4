/*
 * Makes a slug whose title is "the Fearful", "the Anxious" or "the Lonely" run from a nearby
 * player it can see. m_8036_ picks the player to avoid and computes fleePos through
 * findFleePosition. m_8056_ sends the navigator to fleePos, and m_8037_ re-paths while that player
 * stays close. m_8045_ ends the flight when the player dies or leaves, or when the slug's
 * trustLevel reaches 10 while m_21824_() holds. One rePathCooldown counter, reset to
 * REPATH_INTERVAL whenever a flee point is computed, throttles both fresh activations and
 * re-paths.
 */
package pelsarix.legendsofslugterra.ai;

import pelsarix.legendsofslugterra.SlugEntity;

import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.util.LandRandomPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class AvoidStrangersGoal extends Goal {
    private final PathfinderMob mob;
    private final float avoidDistance;
    private final double speedModifier;
    private Player avoidTarget;
    private Vec3 fleePos;
    /**
     * Shared by m_8036_, m_8037_ and m_8045_: it only counts down one step per call, in m_8036_ or
     * in the else branch of m_8037_.
     */
    private int rePathCooldown = 0;
    private static final int REPATH_INTERVAL = 10;

    public AvoidStrangersGoal(PathfinderMob mob, float avoidDistance, double speedModifier) {
        this.mob = mob;
        this.avoidDistance = avoidDistance;
        this.speedModifier = speedModifier;
        this.m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        if (!(mob instanceof SlugEntity)) {
            return false;
        }
        SlugEntity slug = (SlugEntity) mob;
        String title = slug.title;
        // Matching is exact and case-sensitive, and a null title never flees.
        Set<String> allowedTitles = Set.of("the Fearful", "the Anxious", "the Lonely");
        if (title == null || !allowedTitles.contains(title)) {
            return false;
        }

        // After findFleePosition resets the counter, the goal cannot reactivate until ten further
        // calls have counted it down.
        if (rePathCooldown > 0) {
            rePathCooldown--;
            return false;
        }

        if (mob instanceof TamableAnimal && ((TamableAnimal) mob).m_21824_()) {
            LivingEntity owner = ((TamableAnimal) mob).m_269323_();
            if (((SlugEntity) mob).trustLevel >= 10) {
                return false; // No fleeing if tamed and trustLevel >= 10
            }
            // The owner is left out of this scan, while the untamed branch below can flee from any
            // player.
            List<Player> players = mob.m_9236_().<Player>m_6443_(Player.class,
                mob.m_20191_().m_82400_(avoidDistance),
                player -> player != owner && player.m_6084_() && mob.m_142582_(player));
            if (!players.isEmpty()) {
                this.avoidTarget = findMostThreateningPlayer(players);
                return findFleePosition();
            }
            return false;
        } else {
            this.avoidTarget = mob.m_9236_().m_45930_(mob, avoidDistance);
            if (avoidTarget != null && mob.m_142582_(avoidTarget)) {
                return findFleePosition();
            }
            return false;
        }
    }

    /**
     * Picks the nearest player who can also see the slug, and falls back to the list's first entry
     * when none can; for example, an unseeing player at squared distance 9 loses to a watching one
     * at 16.
     */
    private Player findMostThreateningPlayer(List<Player> players) {
        Player mostThreatening = null;
        double closestDistance = Double.MAX_VALUE;
        for (Player player : players) {
            double distance = mob.m_20280_(player);
            if (distance < closestDistance && player.m_142582_(mob)) {
                closestDistance = distance;
                mostThreatening = player;
            }
        }
        return mostThreatening != null ? mostThreatening : players.get(0);
    }

    @Override
    public boolean m_8045_() {
        if (avoidTarget == null || !avoidTarget.m_6084_()) {
            return false;
        }
        // Disable fleeing if tamed and trustLevel >= 10
        if (mob instanceof TamableAnimal && ((TamableAnimal) mob).m_21824_() && ((SlugEntity) mob).trustLevel >= 10) {
            return false;
        }
        // While m_26571_() is false the current path is kept, and no new flee point is computed.
        if (!mob.m_21573_().m_26571_()) {
            return true;
        }
        // Squared distances are compared, so with avoidDistance 6 the limit is 39.6, about 6.3
        // blocks.
        return mob.m_20280_(avoidTarget) < avoidDistance * avoidDistance * 1.1 && rePathCooldown <= 0
            ? findFleePosition() : false;
    }

    @Override
    public void m_8056_() {
        rePathCooldown = REPATH_INTERVAL;
        // Relies on fleePos having been set by findFleePosition during m_8036_.
        mob.m_21573_().m_26519_(fleePos.f_82479_, fleePos.f_82480_, fleePos.f_82481_, speedModifier);
    }

    @Override
    public void m_8041_() {
        avoidTarget = null;
        mob.m_21573_().m_26573_();
    }

    private boolean findFleePosition() {
        if (avoidTarget == null) return false;

        Vec3 fleeDirection = mob.m_20182_().m_82546_(avoidTarget.m_20182_()).m_82541_();
        // Straight-line fallback 1.8 times avoidDistance away, for example 10.8 blocks when
        // avoidDistance is 6.
        Vec3 targetFleePos = mob.m_20182_().m_82549_(fleeDirection.m_82490_(avoidDistance * 1.8f));

        // The range is truncated to an int (6.7 becomes 6), and the avoided player's position is
        // passed in; a null result falls back to the straight-line point.
        Vec3 potentialPos = LandRandomPos.m_148521_(mob, (int)avoidDistance, 9, avoidTarget.m_20182_());
        fleePos = (potentialPos != null) ? potentialPos : targetFleePos;

        rePathCooldown = REPATH_INTERVAL;
        return fleePos != null;
    }

    @Override
    public void m_8037_() {
        // The counter only decrements when no re-path happens, so a close player triggers a
        // re-path every eleventh tick at most.
        if (rePathCooldown <= 0 && avoidTarget != null && mob.m_20280_(avoidTarget) < avoidDistance * avoidDistance * 1.1) {
            findFleePosition();
            mob.m_21573_().m_26519_(fleePos.f_82479_, fleePos.f_82480_, fleePos.f_82481_, speedModifier);
        } else if (rePathCooldown > 0) {
            rePathCooldown--;
        }
    }
}
