// Stand-in for Minecraft's LandRandomPos: a random standable position near a mob.
package net.minecraft.world.entity.ai.util;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class LandRandomPos {
    /** getPos(mob, horizontal, vertical): a non-solid spot above a solid block, or null */
    public static Vec3 m_148488_(PathfinderMob mob, int horizontal, int vertical) {
        Level level = mob.m_9236_();
        for (int i = 0; i < 10; i++) {
            BlockPos p = mob.m_20183_().m_7918_(mob.m_217043_().m_188503_(2 * horizontal + 1) - horizontal,
                    mob.m_217043_().m_188503_(2 * vertical + 1) - vertical, mob.m_217043_().m_188503_(2 * horizontal + 1) - horizontal);
            if (level.m_8055_(p).m_60795_() && !level.m_8055_(p.m_7495_()).m_60795_() && level.m_6425_(p.m_7495_()).m_76178_())
                return new Vec3(p.m_123341_() + 0.5, p.m_123342_(), p.m_123343_() + 0.5);
        }
        return null;
    }

    public static Vec3 getPos(PathfinderMob mob, int horizontal, int vertical) {
        return m_148488_(mob, horizontal, vertical);
    }

    /** getPosTowards(mob, horizontal, vertical, towards): a standable position toward a point, or null */
    public static Vec3 m_148492_(PathfinderMob mob, int horizontal, int vertical, Vec3 towards) {
        Level level = mob.m_9236_();
        for (int i = 0; i < 10; i++) {
            Vec3 v = DefaultRandomPos.m_148412_(mob, horizontal, vertical, towards, Math.PI / 2);
            BlockPos p = BlockPos.m_274446_(v);
            if (level.m_8055_(p).m_60795_() && !level.m_8055_(p.m_7495_()).m_60795_() && level.m_6425_(p.m_7495_()).m_76178_()) return v;
        }
        return null;
    }

    /** getPosAway(mob, horizontal, vertical, avoid): a standable position away from avoid, or null */
    public static Vec3 m_148521_(PathfinderMob mob, int horizontal, int vertical, Vec3 avoid) {
        return m_148492_(mob, horizontal, vertical, mob.m_20182_().m_82549_(mob.m_20182_().m_82546_(avoid)));
    }

    public static Vec3 getPosAway(PathfinderMob mob, int horizontal, int vertical, Vec3 avoid) {
        return m_148521_(mob, horizontal, vertical, avoid);
    }
}
