// Stand-in for Minecraft's FlowingFluid.
package net.minecraft.world.level.material;

public class FlowingFluid extends Fluid {
    /** getSource(falling): the still source state */
    public FluidState m_76068_(boolean falling) {
        return m_76145_();
    }

    /** getTickDelay(level): how many ticks the fluid waits before it spreads */
    public int m_6718_(net.minecraft.world.level.LevelReader level) {
        return this == Fluids.f_76194_ || this == Fluids.f_76195_ ? 30 : 5;
    }
}
