/*
 * Makes a slug titled "the Grumpy" with trustLevel below 5 sometimes chase the nearest visible
 * player within 10 blocks who is not its owner. It deals one point of damage and then backs off
 * for 5 to 15 seconds. m_8036_ counts a cooldown down, rolls attackChance and picks the player.
 * m_8056_ sets the look, the path and the mob's target. m_8037_ follows until the slug is close,
 * hits once and calls m_8041_, which clears the targets and starts the cooldown.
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
import net.minecraft.world.entity.player.Player;

public class SlugAggressiveToPlayerGoal extends Goal {
    private final PathfinderMob mob;
    private final float attackChance;
    private final double speedModifier;
    private final Random random = new Random();
    private int cooldown = 0;
    private LivingEntity target;

    public SlugAggressiveToPlayerGoal(PathfinderMob mob, float attackChance, double speedModifier) {
        this.mob = mob;
        this.attackChance = attackChance;
        this.speedModifier = speedModifier;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK, Flag.TARGET));
    }

    @Override
    public boolean m_8036_() {
        if (mob instanceof SlugEntity slug) {
            if ("the Grumpy".equals(slug.title) && slug.trustLevel < 5) {
                if (cooldown > 0) {
                    cooldown--;
                    return false;
                }
                // attackChance is a chance per check, so 0.1 passes about one check in ten.
                if (random.nextFloat() >= attackChance) {
                    return false;
                }
                // A slug that is not tamable has a null owner, so any player can be picked.
                LivingEntity owner = mob instanceof TamableAnimal tamable ? tamable.m_269323_() : null;
                Player nearest = mob.m_9236_().m_45930_(mob, 10.0); // Nearest player within 10 blocks
                if (nearest != null && nearest != owner) {
                    if (mob.m_142582_(nearest)) {
                        target = nearest;
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public boolean m_8045_() {
        return target != null && target.m_6084_() &&
                mob.m_20280_(target) < 100.0 && // 10 blocks squared
                ((SlugEntity) mob).trustLevel < 5;
    }

    @Override
    public void m_8056_() {
        mob.m_21563_().m_24960_(target, 30.0F, 30.0F);
        mob.m_21573_().m_5624_(target, speedModifier);
        mob.m_6710_(target);
    }

    @Override
    public void m_8041_() {
        this.target = null;
        mob.m_6710_(null);
        mob.m_21573_().m_26573_();
        // nextInt(200) yields 0 to 199, giving 100 to 299 ticks.
        cooldown = 100 + random.nextInt(200); // 5s to 15s (in ticks)
    }

    @Override
    public void m_8037_() {
        if (target == null) return;
        
        mob.m_21563_().m_24960_(target, 30.0F, 30.0F);
        double dist = mob.m_20280_(target);
        // dist is squared, so 1.5 means about 1.22 blocks.
        if (dist > 1.5) {
            mob.m_21573_().m_5624_(target, speedModifier);
        } else {
            doOneDamageAttack();
            m_8041_();
        }
    }

    private void doOneDamageAttack() {
        if (target == null) return;
        
        // The damage source is built from the mob's damage sources, with the mob as the attacker.
        DamageSource src = mob.m_269291_().m_269333_(mob);
        target.m_6469_(src, 1.0F);
    }
}
