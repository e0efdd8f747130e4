/*
 * Makes a slug titled "the Prankster" run up to a nearby player, or sometimes its owner, hit once
 * for 1 damage and then run off. Shared fields split the work into an approach phase, with target
 * set and isFleeing false, and a flee phase that m_8037_ enters on contact and that lasts while
 * fleeTimer counts down each tick. After a flee, m_8041_ clears the target and arms a 200 to 599
 * tick cooldown.
 */
package pelsarix.legendsofslugterra.ai;

import pelsarix.legendsofslugterra.SlugEntity;

import java.util.EnumSet;
import java.util.Random;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.util.LandRandomPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class HitAndRunSlugGoal extends Goal {
    private final PathfinderMob mob;
    private final float attackChance;
    private final double fleeDistance;
    private final Random random = new Random();

    /**
     * Decremented once per m_8036_ call while positive; nothing else lowers it.
     */
    private int cooldown = 0;
    private int fleeTimer = 0;
    private LivingEntity target;
    private boolean isFleeing = false;

    public HitAndRunSlugGoal(PathfinderMob mob, float attackChance, double fleeDistance) {
        this.mob = mob;
        this.attackChance = attackChance;
        this.fleeDistance = fleeDistance;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK, Goal.Flag.TARGET));
    }

    @Override
    public boolean m_8036_() {
        if (!(mob instanceof SlugEntity slugEntity)) {
            return false;
        }

        // Only activate for slugs with the title "the Prankster"
        if (slugEntity.title == null || !slugEntity.title.equals("the Prankster")) {
            return false;
        }

        if (cooldown > 0) {
            cooldown--;
            return false;
        }

        // Don't start new attack while fleeing
        if (isFleeing) {
            return false;
        }

        // attackChance is a per-check probability: with 0.05, about one check in twenty goes on to
        // choose a target.
        if (random.nextFloat() < attackChance) {
            LivingEntity owner = (mob instanceof TamableAnimal) ? ((TamableAnimal) mob).m_269323_() : null;

            // Check for nearby player first
            Player nearestPlayer = mob.m_9236_().m_45930_(mob, 10.0);

            // The nearest player within 10 blocks is taken, except that the owner is picked only
            // 30% of the time. With no player nearby, the owner is targeted if within 10 blocks (100 squared).
            if (nearestPlayer != null && (owner == null ||
                    !nearestPlayer.equals(owner) ||
                    random.nextFloat() < 0.3f)) {
                target = nearestPlayer;
            } else if (nearestPlayer == null && owner != null && mob.m_20280_(owner) < 100.0) {
                target = owner;
            } else {
                return false;
            }

            // target stays assigned even when this returns false because the target is dead or out
            // of sight.
            return target.m_6084_() && mob.m_142582_(target);
        }

        return false;
    }

    @Override
    public boolean m_8045_() {
        // During a flee the goal runs until fleeTimer hits 0; otherwise it runs while the target
        // lives and the squared distance stays under 225, that is within 15 blocks.
        return isFleeing ? fleeTimer > 0 :
                (target != null && target.m_6084_() && mob.m_20280_(target) < 225.0);
    }

    @Override
    public void m_8056_() {
        if (!isFleeing) {
            mob.m_21563_().m_24960_(target, 30.0F, 30.0F);
            mob.m_21573_().m_5624_(target, 0.9);
            mob.m_6710_(target);
        }
    }

    @Override
    public void m_8041_() {
        // Stopping during the approach leaves target and cooldown as they are; only the end of a
        // flee clears them.
        if (isFleeing) {
            isFleeing = false;
            fleeTimer = 0;
            target = null;
            mob.m_6710_(null);
            cooldown = 200 + random.nextInt(400);
        }
    }

    @Override
    public void m_8037_() {
        if (isFleeing) {
            fleeTimer--;
            return;
        }

        if (target != null) {
            mob.m_21563_().m_24960_(target, 30.0F, 30.0F);

            // Squared distance under 4 means within 2 blocks: one hit is dealt and the flee begins
            // at once, so each approach lands at most one hit.
            if (mob.m_20280_(target) < 4.0) {
                dealOneDamage(target);
                fleeFromTarget();
            } else {
                mob.m_21573_().m_5624_(target, 0.9);
            }
        }
    }

    private void dealOneDamage(LivingEntity target) {
        DamageSource src = mob.m_269291_().m_269333_(mob);
        target.m_6469_(src, 1.0F);
    }

    /**
     * The flee point lies fleeDistance blocks straight away from the target: with the mob at x=10,
     * the target at x=8 and fleeDistance 6, it lands at x=16. If no path to it is set, a random
     * land spot away from the target is tried, and fleeing starts either way.
     */
    private void fleeFromTarget() {
        if (target == null) return;

        // Calculate direction away from the target
        Vec3 fleeDirection = mob.m_20182_()
                .m_82546_(target.m_20182_())
                .m_82541_();

        // Calculate flee position
        Vec3 fleePos = mob.m_20182_().m_82549_(
                fleeDirection.m_82490_(fleeDistance)
        );

        // Try to find a valid path to the flee position
        if (!mob.m_21573_().m_26519_(fleePos.f_82479_, fleePos.f_82480_, fleePos.f_82481_, 0.9)) {
            // If direct path fails, try finding a random position away from the target
            fleePos = LandRandomPos.m_148521_(mob, 16, 7, target.m_20182_());
            if (fleePos != null) {
                mob.m_21573_().m_26519_(fleePos.f_82479_, fleePos.f_82480_, fleePos.f_82481_, 0.9);
            }
        }

        isFleeing = true;
        fleeTimer = 60 + random.nextInt(40); // Approximately 3-5 seconds of fleeing
    }
}
