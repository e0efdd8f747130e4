/*
 * Makes a slug with one of six friendly titles walk up to a player, or sometimes another
 * slug-tagged entity, and watch it. When the approach ends within a squared distance of 4, it also
 * plays a sound. m_8036_ counts down a cooldown and then passes a 5% roll before scanning. m_8056_
 * starts pathing, m_8037_ looks, re-paths and sometimes emits particles, and m_8041_ sets the next
 * cooldown. followTicks counts ticks spent with a player target; it caps a player approach at 600
 * ticks and selects the longer cooldown afterwards.
 */
package pelsarix.legendsofslugterra.ai;

import pelsarix.legendsofslugterra.SlugEntity;

import java.util.EnumSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

public class FriendlyApproachGoal extends Goal {
    private final PathfinderMob slug;
    private final double speedModifier;
    private final float approachDistance;
    /**
     * Rolls here come from this java.util.Random, not from the mob's own random source.
     */
    private final Random random = new Random();
    private LivingEntity approachTarget;
    private int cooldown;
    private int followTicks;

    // Tag for slugs
    private static final TagKey<EntityType<?>> SLUG_TAG = TagKey.m_203882_(Registries.f_256939_,
            new ResourceLocation("slugterra", "slug"));
    // Tamed hint sound
    private static final SoundEvent SLUG_TAMED_SOUND = SoundEvent.m_262824_(
            new ResourceLocation("slugterra", "slug_tamed"));

    public FriendlyApproachGoal(PathfinderMob slug, double speedModifier, float approachDistance) {
        this.slug = slug;
        this.speedModifier = speedModifier;
        this.approachDistance = approachDistance;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        // The first activation therefore waits 100 to 199 calls of m_8036_.
        this.cooldown = random.nextInt(100) + 100; // Randomized cooldown (5-10 seconds)
        this.followTicks = 0;
    }

    @Override
    public boolean m_8036_() {
        if (!(slug instanceof SlugEntity slugEntity)) {
            return false;
        }

        String title = slugEntity.title;
        Set<String> allowedTitles = Set.of("the Real", "the Charming", "the Adventurous",
                "the Chatty", "the Friendly", "the Curious");
        if (title == null || !allowedTitles.contains(title)) {
            return false;
        }

        // Handle cooldown
        if (cooldown > 0) {
            // The cooldown only decreases here, so it counts calls of m_8036_, not ticks spent
            // running.
            cooldown--;
            return false;
        }

        if (random.nextFloat() > 0.05f) { // 5% chance per tick
            return false;
        }

        // The filter rolls 30% for each slug-tagged entity at scan time, so a given slug's
        // eligibility is re-drawn on every scan.
        List<LivingEntity> potentialTargets = slug.m_9236_().m_6443_(LivingEntity.class,
                slug.m_20191_().m_82400_(approachDistance), this::isValidApproachTarget);
        if (!potentialTargets.isEmpty()) {
            // Prefer players over slugs
            for (LivingEntity target : potentialTargets) {
                // The first player in list order wins, not the nearest one.
                if (target instanceof Player) {
                    this.approachTarget = target;
                    return true;
                }
            }
            // Reached only when every entry is a slug that passed its 30% roll.
            this.approachTarget = potentialTargets.get(random.nextInt(potentialTargets.size()));
            return true;
        }
        return false;
    }

    private boolean isValidApproachTarget(LivingEntity entity) {
        if (entity == slug) {
            return false;
        }
        // Players are accepted without any line-of-sight check.
        if (entity instanceof Player) {
            return true;
        }
        if (entity.m_6095_().m_204039_(SLUG_TAG)) {
            return random.nextFloat() < 0.3f; // 30% chance
        }
        return false;
    }

    @Override
    public boolean m_8045_() {
        if (approachTarget == null || !approachTarget.m_6084_()) {
            return false;
        }
        if (approachTarget instanceof Player) {
            // Player approaches run until 600 ticks have passed or the player leaves
            // approachDistance, compared squared; with approachDistance 8 the limit is 64.
            return followTicks < 600 && slug.m_20280_(approachTarget) < approachDistance * approachDistance;
        }
        return slug.m_20280_(approachTarget) > 2.25 // Stop within 1.5 blocks
                && cooldown <= 0;
    }

    @Override
    public void m_8056_() {
        slug.m_21573_().m_5624_(approachTarget, speedModifier);
        if (approachTarget instanceof Player) {
            // followTicks stays 0 for slug targets, so they always get the shorter cooldown.
            followTicks = 0; // Track follow duration
        }
    }

    @Override
    public void m_8041_() {
        if (approachTarget != null && slug.m_20280_(approachTarget) <= 4.0) { // 2 blocks
            slug.m_9236_().m_6263_(null, slug.m_20185_(), slug.m_20186_(), slug.m_20189_(),
                    SLUG_TAMED_SOUND, SoundSource.NEUTRAL, 0.5f, 0.8f + random.nextFloat() * 0.4f);
        }
        approachTarget = null;
        // Any player approach gives 600, while a slug approach gives 100 to 299.
        cooldown = followTicks > 0 ? 600 : random.nextInt(200) + 100; // Longer cooldown after following
        followTicks = 0;
        slug.m_21573_().m_26573_();
    }

    @Override
    public void m_8037_() {
        if (approachTarget != null) {
            slug.m_21563_().m_24960_(approachTarget, 10.0f, 10.0f);
            if (approachTarget instanceof Player) {
                followTicks++;
            }
            // Re-paths only once the previous path is done and the target is still farther than a
            // squared distance of 2.25; this also lets the slug keep closing in on a moving
            // player.
            if (slug.m_21573_().m_26571_() && slug.m_20280_(approachTarget) > 2.25) {
                slug.m_21573_().m_5624_(approachTarget, speedModifier); // Re-path
            }
            // Emit particles if close (3 blocks)
            // A count of 0 sends one particle with (0, 0.1, 0) as its motion.
            if (slug.m_20280_(approachTarget) <= 9 && random.nextFloat() < 0.05f && slug.m_9236_() instanceof ServerLevel serverLevel) {
                serverLevel.m_8767_(ParticleTypes.f_123750_,
                        slug.m_20208_(0.5), slug.m_20187_(), slug.m_20262_(0.5),
                        0, 0.0, 0.1, 0.0, 1.0);
            }
        }
    }

}
