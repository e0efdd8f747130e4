// Stand-in for Minecraft's LookControl: turns the mob's head toward the point it is told to look at.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class LookControl {
    /** mob */
    protected final Mob f_24937_;
    /** wantedX, wantedY, wantedZ */
    protected double f_24940_, f_24941_, f_24942_;

    public LookControl(Mob mob) {
        this.f_24937_ = mob;
    }

    /** setLookAt(entity, yMax, xMax) */
    public void m_24960_(Entity entity, float yMax, float xMax) {
        m_24946_(entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * 0.85, entity.m_20189_());
    }

    public void setLookAt(Entity entity, float yMax, float xMax) {
        m_24960_(entity, yMax, xMax);
    }

    /** setLookAt(x, y, z): the head turns there at once */
    public void m_24946_(double x, double y, double z) {
        f_24940_ = x;
        f_24941_ = y;
        f_24942_ = z;
        double dx = x - f_24937_.m_20185_(), dz = z - f_24937_.m_20189_();
        if (dx * dx + dz * dz > 1.0E-7) f_24937_.m_5616_((float) (Math.atan2(dz, dx) * (180F / Math.PI)) - 90.0F);
    }

    /** setLookAt(x, y, z, yMax, xMax) */
    public void m_24950_(double x, double y, double z, float yMax, float xMax) {
        m_24946_(x, y, z);
    }
}
