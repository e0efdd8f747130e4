// Stand-in for Minecraft's Fluid.
package net.minecraft.world.level.material;

public class Fluid {
    /** defaultFluidState() */
    public FluidState m_76145_() {
        return new FluidState(this);
    }

    /** isSame(other) */
    public boolean m_6212_(Fluid other) {
        return other == this;
    }
}
