/*
 * Decides whether to remove a mob, using the nearest player and values from SlugterraConfig. Mobs
 * for which m_8077_ is true are never touched. For the rest, the checks run in this order: no
 * player within the search radius (age threshold), vertical gap, then a random roll in the far or
 * near distance band.
 */
package pelsarix.legendsofslugterra;

import pelsarix.legendsofslugterra.init.SlugterraConfig;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;

public class EntityDespawnHandler {
    public static void handleDespawn(Mob mob) {
        if (mob.m_8077_()) {
            return;
        }

        Player nearestPlayer = mob.m_9236_().m_45930_(
                mob, SlugterraConfig.generalPlayerSearchRadius.get());

        if (nearestPlayer == null) {
            // With no player nearby, the mob is removed only once its f_19797_ counter exceeds the
            // configured tick count; younger mobs are kept.
            if (mob.f_19797_ > SlugterraConfig.generalNoPlayerDespawnTicks.get()) {
                mob.m_146870_();
            }
            return;
        }

        double yDiff = Math.abs(mob.m_20186_() - nearestPlayer.m_20186_());
        if (yDiff > SlugterraConfig.generalVerticalDespawnRadius.get()) {
            mob.m_146870_();
            return;
        }

        double distanceSqr = mob.m_20280_(nearestPlayer);

        // Distances are compared squared, so a radius of 64 is checked against 4096.
        if (distanceSqr > SlugterraConfig.generalFarDespawnRadius.get() *
                SlugterraConfig.generalFarDespawnRadius.get()) {
            // The configured chance is divided by 20 per call; a setting of 0.1 gives 0.005 on
            // each call.
            if (mob.m_217043_().m_188501_() < SlugterraConfig.generalFarDespawnChance.get() / 20.0) {
                mob.m_146870_();
            }
        } else if (distanceSqr > SlugterraConfig.generalNearDespawnRadius.get() *
                SlugterraConfig.generalNearDespawnRadius.get()) {
            if (mob.m_217043_().m_188501_() < SlugterraConfig.generalNearDespawnChance.get() / 20.0) {
                mob.m_146870_();
            }
        }
    }
}
