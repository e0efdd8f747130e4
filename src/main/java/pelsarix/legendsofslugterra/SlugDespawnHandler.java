/*
 * Decides whether a slug mob is removed, based on the nearest player within a configured search
 * radius. A TamableAnimal whose m_21824_ is true, and any mob whose m_8077_ is true, always return
 * untouched. Otherwise the checks run in order: no player, then vertical gap (skipped for
 * WaterAnimal), then far and near distance bands with configured chances.
 */
package pelsarix.legendsofslugterra;

import pelsarix.legendsofslugterra.init.SlugterraConfig;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.animal.WaterAnimal;
import net.minecraft.world.entity.player.Player;

public class SlugDespawnHandler {

    public static void handleDespawn(Mob slug) {
        if (slug instanceof TamableAnimal tamable && tamable.m_21824_()) return;
        if (slug.m_8077_()) return;

        Player nearest = slug.m_9236_().m_45930_(
                slug,
                SlugterraConfig.slugPlayerSearchRadius.get()
        );

        if (nearest == null) {
            if (slug.f_19797_ > SlugterraConfig.slugNoPlayerDespawnTicks.get()) {
                slug.m_146870_();
            }
            return;
        }

        if (!(slug instanceof WaterAnimal)) {
            double yDiff = Math.abs(slug.m_20186_() - nearest.m_20186_());

            if (yDiff > SlugterraConfig.slugVerticalDespawnRadius.get()) {
                slug.m_146870_();
                return;
            }
        }

        double distSq = slug.m_20280_(nearest);

        // Squared distances are compared against squared radii. A far radius of 64 gives 4096, so
        // a distSq of 5000 takes the far chance. A value between the near and far squares takes
        // the near chance, and anything within the near radius is kept.
        if (distSq > (SlugterraConfig.slugFarDespawnRadius.get()) * (SlugterraConfig.slugFarDespawnRadius.get())) {
            if (slug.m_217043_().m_188501_() < SlugterraConfig.slugFarDespawnChance.get() / 20) {
                slug.m_146870_();
            }
        } else if (distSq > (SlugterraConfig.slugNearDespawnRadius.get()) * (SlugterraConfig.slugNearDespawnRadius.get())) {
            if (slug.m_217043_().m_188501_() < SlugterraConfig.slugNearDespawnChance.get() / 20) {
                slug.m_146870_();
            }
        }
    }
}
