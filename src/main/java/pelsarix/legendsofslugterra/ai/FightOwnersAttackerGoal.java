package pelsarix.legendsofslugterra.ai;

import pelsarix.legendsofslugterra.SlugEntity;

import java.util.EnumSet;
import java.util.Set;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.Goal;

/**
 * Makes a tamed slug titled "the Reckless" chase and hit whatever last hurt its owner, for at most
 * MAX_ATTACK_DURATION ticks.
 */
public class FightOwnersAttackerGoal extends Goal {
    private final PathfinderMob mob;
    private final double speedModifier;
    private LivingEntity target;
    private int attackTime;

    private static final int MAX_ATTACK_DURATION = 200; // Maximum duration (10 seconds)
    private static final double ATTACK_RANGE = 1.5; // Close enough to attack

    public FightOwnersAttackerGoal(PathfinderMob mob, double speedModifier) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.attackTime = 0;

        // Set flags for movement and looking
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        // Ensure the entity is a valid SlugEntity and a tamed pet
        if (!(mob instanceof SlugEntity)) return false;
        SlugEntity slug = (SlugEntity) mob;
        if (!(mob instanceof TamableAnimal) || !((TamableAnimal) mob).m_21824_()) return false;

        String title = slug.title;
        Set<String> allowedTitles = Set.of("the Reckless");
        if (title == null || !allowedTitles.contains(title)) return false;

        // Get the owner
        LivingEntity owner = ((TamableAnimal) mob).m_269323_();
        if (owner == null) return false;

        // Find the entity that last attacked the owner
        LivingEntity potentialTarget = owner.m_21188_();
        // 64.0 is a squared distance, i.e. 8 blocks.
        if (potentialTarget == null || !potentialTarget.m_6084_()
                || mob.m_20280_(potentialTarget) > 64.0 // Within 8 blocks
                || !mob.m_142582_(potentialTarget)) {
            return false;
        }

        // Set the target
        this.target = potentialTarget;
        return true;
    }

    @Override
    public boolean m_8045_() {
        // Continue if the target is valid and attackTime remains
        if (target == null || !target.m_6084_() || attackTime <= 0) return false;
        if (mob.m_20280_(target) > 64.0 || !mob.m_142582_(target)) return false;

        // Ensure the target is still the owner's last attacker
        LivingEntity owner = ((TamableAnimal) mob).m_269323_();
        // Stops when the owner's last attacker changes, so the slug does not keep chasing an old
        // foe.
        if (owner == null || owner.m_21188_() != target) return false;

        return true;
    }

    @Override
    public void m_8056_() {
        // Start attacking for the maximum duration
        this.attackTime = MAX_ATTACK_DURATION;
        // Move towards the target
        this.mob.m_21573_().m_5624_(target, speedModifier);
        // Face the target
        this.mob.m_21563_().m_24960_(target, 30.0F, 30.0F);
    }

    @Override
    public void m_8041_() {
        // Stop attacking and reset
        this.target = null;
        this.attackTime = 0;
        this.mob.m_21573_().m_26573_();
    }

    @Override
    public void m_8037_() {
        attackTime--;

        if (target != null && target.m_6084_()) {
            // Face the target
            this.mob.m_21563_().m_24960_(target, 30.0F, 30.0F);

            // Check distance to target
            double distanceToTarget = this.mob.m_20280_(target);
            // Compared squared: 1.5 * 1.5 = 2.25, i.e. within 1.5 blocks.
            if (distanceToTarget > ATTACK_RANGE * ATTACK_RANGE) {
                // Move closer if out of attack range
                this.mob.m_21573_().m_5624_(target, speedModifier);
            } else {
                // Stop moving and attack
                this.mob.m_21573_().m_26573_();
                if (this.mob.m_20280_(target) <= ATTACK_RANGE * ATTACK_RANGE) {
                    this.mob.m_7327_(target);
                }
            }

            // Stop fighting after max duration
            if (attackTime <= 0) {
                // This clears the target, so the next continue check fails on the null target.
                this.m_8041_();
            }
        } else {
            // Stop if target is no longer valid
            this.m_8041_();
        }
    }
}
