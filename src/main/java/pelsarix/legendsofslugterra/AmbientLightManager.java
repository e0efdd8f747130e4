/*
 * Keeps one shared static brightness value in the range 0 to 1 that other code can read or set. On
 * every client tick it recomputes that value from the level's m_46468_ time, but only while the
 * client level's dimension id is slugterra:the_99_caverns; with no level loaded, or in any other
 * dimension, the last value is kept.
 */
package pelsarix.legendsofslugterra;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AmbientLightManager {
    /**
     * Holds 0.6 until the first tick inside the matching dimension overwrites it.
     */
    private static float currentLightLevel = 0.6f;

    public static float GetCurrentLightLevel() {
        return currentLightLevel;
    }

    public static void SetCurrentLightLevel(float value) {
        // Clamps the value into [0, 1], so 1.4 becomes 1.0 and -0.2 becomes 0.0.
        currentLightLevel = Math.max(0.0f, Math.min(1.0f, value));
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        Minecraft mc = Minecraft.m_91087_();

        if (mc.f_91073_ == null) return;

        ClientLevel level = mc.f_91073_;

        if (!level.m_46472_().m_135782_().toString().equals("slugterra:the_99_caverns")) {
            return;
        }

        long time = level.m_46468_() % 24000;

        currentLightLevel = calculateBrightness(time);
    }

    private static float calculateBrightness(long time) {
        double t = (time % 24000) / 24000.0;

        // The cosine is shifted back a quarter turn, so brightness is 0.5 at time 0, 1.0 at 6000,
        // 0.5 at 12000 and 0.0 at 18000.
        double angle = t * 2 * Math.PI - Math.PI / 2;
        float brightness = (float) (0.5 + 0.5 * Math.cos(angle));

        return Math.max(0.0f, Math.min(1.0f, brightness));
    }
}
