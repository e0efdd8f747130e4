package pelsarix.legendsofslugterra.ai;

import pelsarix.legendsofslugterra.SlugEntity;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;

/**
 * Wild slugs that are not "the Wise" sometimes trail a Wise slug they can see, keeping 2 to 4
 * blocks behind it for 200 to 599 ticks.
 */
public class FollowWiseSlugGoal extends Goal {
    private final PathfinderMob mob;
    private final double speedModifier;
    private SlugEntity wiseSlug;
    private int followTime;
    private int rePathCooldown;

    private static final double FOLLOW_RANGE = 8.0; // 8-block radius to find Wise Slugs
    private static final double MIN_FOLLOW_DISTANCE = 2.0; // Maintain 2 blocks behind
    private static final double MAX_FOLLOW_DISTANCE = 4.0; // Re-path if beyond 4 blocks
    private static final float ACTIVATION_CHANCE = 0.05f; // 5% chance per tick
    private static final int MIN_FOLLOW_DURATION = 200; // 10 seconds
    private static final int MAX_FOLLOW_DURATION = 600; // 30 seconds
    private static final int REPATH_INTERVAL = 10; // 0.5 seconds

    public FollowWiseSlugGoal(PathfinderMob mob, double speedModifier) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.followTime = 0;
        this.rePathCooldown = 0;

        // Set flags for movement only
        this.m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        // Exclude tamed entities
        if (mob instanceof TamableAnimal && ((TamableAnimal) mob).m_21824_()) return false;

        // Check if this is a SlugEntity and NOT "the Wise"
        if (mob instanceof SlugEntity) {
            SlugEntity slug = (SlugEntity) mob;
            String title = slug.title;
            if (title != null && title.equals("the Wise")) return false; // Exclude Wise Slugs
        } else {
            // Non-slug mobs never use this goal.
            return false; // Only proceed for non-Wise wild SlugEntities
        }

        // Apply 5% activation chance
        if (mob.m_217043_().m_188501_() >= ACTIVATION_CHANCE) return false;

        // Find nearby Wise Slugs
        List<SlugEntity> nearbySlugs = mob.m_9236_().m_6443_(SlugEntity.class,
                mob.m_20191_().m_82400_(FOLLOW_RANGE),
                slug -> slug != mob && slug.m_6084_() && "the Wise".equals(slug.title) && mob.m_142582_(slug));
        if (!nearbySlugs.isEmpty()) {
            // Select a random Wise Slug
            this.wiseSlug = nearbySlugs.get(mob.m_217043_().m_188503_(nearbySlugs.size()));
            // Set follow duration
            this.followTime = MIN_FOLLOW_DURATION + mob.m_217043_().m_188503_(MAX_FOLLOW_DURATION - MIN_FOLLOW_DURATION);
            return true;
        }
        return false;
    }

    @Override
    public boolean m_8045_() {
        // Continue if Wise Slug is valid, alive, and within range
        if (wiseSlug == null || !wiseSlug.m_6084_() || followTime <= 0) return false;
        double distanceToWise = mob.m_20280_(wiseSlug);
        // The follow breaks once the Wise slug is beyond FOLLOW_RANGE (64 squared) or out of
        // sight. followTime running out also ends it.
        return distanceToWise <= FOLLOW_RANGE * FOLLOW_RANGE && mob.m_142582_(wiseSlug);
    }

    @Override
    public void m_8056_() {
        // Start following
        this.rePathCooldown = 0;
        this.followTime = MIN_FOLLOW_DURATION + mob.m_217043_().m_188503_(MAX_FOLLOW_DURATION - MIN_FOLLOW_DURATION);
        updateNavigation();
    }

    @Override
    public void m_8041_() {
        // Stop following
        this.wiseSlug = null;
        this.followTime = 0;
        this.mob.m_21573_().m_26573_();
    }

    @Override
    public void m_8037_() {
        followTime--;
        if (rePathCooldown > 0) rePathCooldown--;

        if (wiseSlug != null && wiseSlug.m_6084_()) {
            // Check if Wise Slug is moving (horizontally: gravity keeps a slug on the ground moving down)
            Vec3 wiseVelocity = wiseSlug.m_20184_();
            boolean isWiseMoving = wiseVelocity.f_82479_ * wiseVelocity.f_82479_ + wiseVelocity.f_82481_ * wiseVelocity.f_82481_ > 0.0001;
            double distanceToWise = mob.m_20280_(wiseSlug);

            // Squared band: under 4 (2 blocks) or over 16 (4 blocks) triggers a re-path, limited
            // by rePathCooldown.
            if (distanceToWise > MAX_FOLLOW_DISTANCE * MAX_FOLLOW_DISTANCE || distanceToWise < MIN_FOLLOW_DISTANCE * MIN_FOLLOW_DISTANCE) {
                // Re-path if too far or too close
                if (rePathCooldown <= 0) {
                    updateNavigation();
                }
            } else if (!isWiseMoving) {
                // Stop moving if Wise isn't moving and we're in range
                this.mob.m_21573_().m_26573_();
            } else if (this.mob.m_21573_().m_26571_() && rePathCooldown <= 0) {
                // Re-path if navigation is stuck
                updateNavigation();
            }
        } else {
            // Stop if Wise Slug is no longer valid
            this.m_8041_();
        }
    }

    private void updateNavigation() {
        if (wiseSlug != null) {
            Vec3 wisePos = wiseSlug.m_20182_();
            // Calculate a position slightly behind the Wise Slug (opposite its horizontal movement
            // direction, or on the follower's side when it is standing still)
            Vec3 wiseVelocity = wiseSlug.m_20184_();
            Vec3 wiseDirection = new Vec3(wiseVelocity.f_82479_, 0.0, wiseVelocity.f_82481_).m_82541_();
            if (wiseDirection.m_82556_() < 1.0E-4) {
                Vec3 mobPos = mob.m_20182_();
                wiseDirection = new Vec3(wisePos.f_82479_ - mobPos.f_82479_, 0.0, wisePos.f_82481_ - mobPos.f_82481_).m_82541_();
            }
            // The target point is 2 to 4 blocks back along that direction, randomised on
            // each re-path.
            Vec3 followPos = wisePos.m_82546_(wiseDirection.m_82490_(MIN_FOLLOW_DISTANCE + mob.m_217043_().m_188501_() * (MAX_FOLLOW_DISTANCE - MIN_FOLLOW_DISTANCE)));
            this.mob.m_21573_().m_26519_(followPos.f_82479_, followPos.f_82480_, followPos.f_82481_, speedModifier);
            this.rePathCooldown = REPATH_INTERVAL;
        }
    }
}
