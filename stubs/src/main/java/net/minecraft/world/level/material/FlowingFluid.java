// Stand-in for Minecraft's FlowingFluid.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class FlowingFluid extends Fluid {
    /** LEVEL: the amount a flowing state holds */
    public static final IntegerProperty f_75948_ = IntegerProperty.m_61631_("level", 1, 8);

    /** getAmount(state): a full block's 8 unless a fluid says otherwise */
    public int m_7430_(FluidState state) {
        return 8;
    }

    /** getSource(falling): the still source state */
    public FluidState m_76068_(boolean falling) {
        return m_76145_();
    }

    /** getTickDelay(level): how many ticks the fluid waits before it spreads */
    public int m_6718_(net.minecraft.world.level.LevelReader level) {
        return this == Fluids.f_76194_ || this == Fluids.f_76195_ ? 30 : 5;
    }
}
