package pelsarix.legendsofslugterra;

import pelsarix.legendsofslugterra.init.SlugterraConfig;

import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;

/**
 * Uses the same bands as WaterEntityDespawnHandler, plus an early return on m_21824_ and a height
 * check.
 */
public class TamableEntityDespawnHandler {
    public static void handleDespawn(TamableAnimal mob) {
        // Skip tamed entities
        if (mob.m_21824_()) return;
        // Skip named entities
        if (mob.m_8077_()) return;

        // Các biến tham chiếu đến file config
        Player nearestPlayer = mob.m_9236_().m_45930_(
                mob, SlugterraConfig.generalPlayerSearchRadius.get());

        if (nearestPlayer == null) {
            // Despawn nếu không có player trong số tick được cấu hình
            if (mob.f_19797_ > SlugterraConfig.generalNoPlayerDespawnTicks.get()) {
                mob.m_146870_();
            }
            return;
        }

        // Despawn nếu chênh lệch độ cao với người chơi quá lớn
        double yDiff = Math.abs(mob.m_20186_() - nearestPlayer.m_20186_());
        // Runs before the distance bands, so a mob too far above or below is removed even inside
        // the near radius.
        if (yDiff > SlugterraConfig.generalVerticalDespawnRadius.get()) {
            mob.m_146870_();
            return;
        }

        double distanceSqr = mob.m_20280_(nearestPlayer);
        
        // Radii are squared to match distanceSqr. The far band is tested first, so the near chance
        // applies only between the two radii. A chance setting of 1.0 gives 1 in 20 per call.
        if (distanceSqr > SlugterraConfig.generalFarDespawnRadius.get() * SlugterraConfig.generalFarDespawnRadius.get()) {
            // Tỷ lệ despawn ngay lập tức nếu ở xa hơn bán kính xa
            if (mob.m_217043_().m_188501_() < SlugterraConfig.generalFarDespawnChance.get()/ 20.0) {
                mob.m_146870_();
            }
        } else if (distanceSqr > SlugterraConfig.generalNearDespawnRadius.get() * SlugterraConfig.generalNearDespawnRadius.get()) {
            // Tỷ lệ despawn ngay lập tức nếu ở xa hơn bán kính gần
            if (mob.m_217043_().m_188501_() < SlugterraConfig.generalNearDespawnChance.get() / 20.0) {
                mob.m_146870_();
            }
        }
    }
}
