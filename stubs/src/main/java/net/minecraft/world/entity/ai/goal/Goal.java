// Stand-in for Minecraft's Goal.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
    private final java.util.EnumSet<Flag> flags = java.util.EnumSet.noneOf(Flag.class);

    /** setFlags(flags) */
    public void m_7021_(java.util.EnumSet<Flag> newFlags) {
        flags.clear();
        flags.addAll(newFlags);
    }

    /** getFlags() */
    public java.util.EnumSet<Flag> m_7684_() {
        return flags;
    }

    /** requiresUpdateEveryTick() */
    public boolean m_183429_() {
        return false;
    }

    /** reducedTickDelay(ticks): goals are ticked every tick here, so the delay stays as given */
    protected static int m_186073_(int ticks) {
        return ticks;
    }

    public enum Flag {
        MOVE, LOOK, JUMP, TARGET
    }

    /** canUse() */
    public abstract boolean m_8036_();

    /** canContinueToUse() */
    public boolean m_8045_() {
        return m_8036_();
    }

    /** start() */
    public void m_8056_() {
    }

    /** stop() */
    public void m_8041_() {
    }

    /** tick() */
    public void m_8037_() {
    }

    public void setFlags(java.util.EnumSet<Flag> newFlags) { m_7021_(newFlags); }

    /** isInterruptable(): whether a goal of higher priority may take its flags */
    public boolean m_6767_() {
        return true;
    }
}
