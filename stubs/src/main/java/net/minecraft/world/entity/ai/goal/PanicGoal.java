// Stand-in for Minecraft's PanicGoal: a mob that was hurt by someone runs to a random spot nearby.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.phys.Vec3;

import java.util.EnumSet;

public class PanicGoal extends Goal {
    /** mob */
    protected final PathfinderMob f_25684_;
    /** speedModifier */
    protected final double f_25685_;
    /** posX, posY, posZ */
    protected double f_25686_, f_25687_, f_25688_;
    private boolean positioned;

    public PanicGoal(PathfinderMob mob, double speedModifier) {
        this.f_25684_ = mob;
        this.f_25685_ = speedModifier;
        m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        return f_25684_.m_21188_() != null && m_25702_();
    }

    /** findRandomPosition() */
    protected boolean m_25702_() {
        Vec3 pos = DefaultRandomPos.m_148403_(f_25684_, 5, 4);
        if (pos == null) return false;
        f_25686_ = pos.f_82479_;
        f_25687_ = pos.f_82480_;
        f_25688_ = pos.f_82481_;
        positioned = true;
        return true;
    }

    /** start(): a start without a prior check (as when others are alarmed) picks its own spot */
    @Override
    public void m_8056_() {
        if (!positioned && !m_25702_()) return;
        f_25684_.m_21573_().m_26519_(f_25686_, f_25687_, f_25688_, f_25685_);
    }

    @Override
    public void m_8041_() {
        positioned = false;
    }

    @Override
    public boolean m_8045_() {
        return !f_25684_.m_21573_().m_26571_();
    }
}
