// Stand-in for Minecraft's DefaultRandomPos: a random position near a mob.
package net.minecraft.world.entity.ai.util;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class DefaultRandomPos {
    /** getPos(mob, horizontal, vertical) */
    public static Vec3 m_148403_(PathfinderMob mob, int horizontal, int vertical) {
        BlockPos p = mob.m_20183_().m_7918_(mob.m_217043_().m_188503_(2 * horizontal + 1) - horizontal,
                mob.m_217043_().m_188503_(2 * vertical + 1) - vertical, mob.m_217043_().m_188503_(2 * horizontal + 1) - horizontal);
        return new Vec3(p.m_123341_() + 0.5, p.m_123342_(), p.m_123343_() + 0.5);
    }

    /** getPosTowards(mob, horizontal, vertical, towards, maxAngle): a position toward a point, within maxAngle of it */
    public static Vec3 m_148412_(PathfinderMob mob, int horizontal, int vertical, Vec3 towards, double maxAngle) {
        double angle = Math.atan2(towards.f_82481_ - mob.m_20189_(), towards.f_82479_ - mob.m_20185_())
                + (mob.m_217043_().m_188500_() * 2 - 1) * maxAngle;
        double distance = 1 + mob.m_217043_().m_188500_() * Math.max(0, horizontal - 1);
        BlockPos p = BlockPos.m_274561_(mob.m_20185_() + Math.cos(angle) * distance,
                mob.m_20186_() + mob.m_217043_().m_188503_(2 * vertical + 1) - vertical, mob.m_20189_() + Math.sin(angle) * distance);
        return new Vec3(p.m_123341_() + 0.5, p.m_123342_(), p.m_123343_() + 0.5);
    }

    /** getPosAway(mob, horizontal, vertical, avoid): a position on the side away from avoid */
    public static Vec3 m_148407_(PathfinderMob mob, int horizontal, int vertical, Vec3 avoid) {
        return m_148412_(mob, horizontal, vertical, mob.m_20182_().m_82549_(mob.m_20182_().m_82546_(avoid)), Math.PI / 2);
    }

    public static Vec3 getPosAway(PathfinderMob mob, int horizontal, int vertical, Vec3 avoid) {
        return m_148407_(mob, horizontal, vertical, avoid);
    }
}
