// Stand-in for Minecraft's TargetingConditions: which entities a search may find.
package net.minecraft.world.entity.ai.targeting;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class TargetingConditions {
    private final boolean combat;
    private double range = -1.0;

    private TargetingConditions(boolean combat) {
        this.combat = combat;
    }

    /** forCombat() */
    public static TargetingConditions m_148352_() {
        return new TargetingConditions(true);
    }

    /** range(distance) */
    public TargetingConditions m_26883_(double distance) {
        range = distance;
        return this;
    }

    /** test(source, target): alive, in range, and for combat no creative or spectator player */
    public boolean m_26885_(LivingEntity source, LivingEntity target) {
        if (source == target || !target.m_6084_()) return false;
        if (combat && target instanceof Player p && (p.m_5833_() || p.m_7500_())) return false;
        return source == null || range < 0 || source.m_20280_(target) <= range * range;
    }
}
