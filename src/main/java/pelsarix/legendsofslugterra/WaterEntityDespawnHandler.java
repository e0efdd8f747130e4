package pelsarix.legendsofslugterra;

import pelsarix.legendsofslugterra.init.SlugterraConfig;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;

/**
 * A dedicated despawn handler for water-based entities.
 * Unlike the tamable handler, it does not check taming or vertical distance.
 */
public class WaterEntityDespawnHandler {
    
    /**
     * Handles the despawn logic for a water mob.
     * @param mob The mob to potentially despawn.
     */
    public static void handleDespawn(Mob mob) {
        // Skip named entities
        if (mob.m_8077_()) return;
        
        // Null means no player within the configured search radius.
        Player nearestPlayer = mob.m_9236_().m_45930_(
                mob, SlugterraConfig.generalPlayerSearchRadius.get());

        if (nearestPlayer == null) {
            // If no player nearby, despawn after the configured number of ticks
            if (mob.f_19797_ > SlugterraConfig.generalNoPlayerDespawnTicks.get()) {
                mob.m_146870_();
            }
            return;
        }

        // Despawn if completely out of range
        double distanceSqr = mob.m_20280_(nearestPlayer);
        
        // Same bands as the tamable handler, with no height check. Radii are squared to match the
        // squared distance. The far band is tested first, so the near chance applies only between
        // the two radii.
        if (distanceSqr > SlugterraConfig.generalFarDespawnRadius.get() * SlugterraConfig.generalFarDespawnRadius.get()) {
            // Chance to despawn immediately if farther than the far radius
            if (mob.m_217043_().m_188501_() < SlugterraConfig.generalFarDespawnChance.get()/ 20.0) {
                mob.m_146870_();
            }
        } else if (distanceSqr > SlugterraConfig.generalNearDespawnRadius.get() * SlugterraConfig.generalNearDespawnRadius.get()) {
            // Chance to despawn immediately if farther than the near radius
            if (mob.m_217043_().m_188501_() < SlugterraConfig.generalNearDespawnChance.get() / 20.0) {
                mob.m_146870_();
            }
        }
    }
}
