// Stand-in for Minecraft's ItemCooldowns: items a player can't use again until a tick count passes.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
    private final Map<Item, Long> until = new HashMap<>();
    private long tick;

    /** isOnCooldown(item) */
    public boolean m_41519_(Item item) {
        return until.getOrDefault(item, 0L) > tick;
    }

    /** addCooldown(item, ticks) */
    public void m_41524_(Item item, int ticks) {
        until.put(item, tick + ticks);
    }

    /** tick() */
    public void m_41518_() {
        tick++;
    }
}
