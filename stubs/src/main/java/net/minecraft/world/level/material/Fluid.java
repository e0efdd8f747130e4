// Stand-in for Minecraft's Fluid.
package net.minecraft.world.level.material;

public class Fluid {
    /** defaultFluidState() */
    public FluidState m_76145_() {
        return new FluidState(this);
    }

    /** The block state that holds this fluid (air unless a fluid says otherwise). */
    public net.minecraft.world.level.block.state.BlockState legacyBlock() {
        return net.minecraft.world.level.block.Blocks.f_50016_.m_49966_();
    }

    /** isSource(state): false unless a fluid says otherwise */
    public boolean m_7444_(FluidState state) {
        return false;
    }
}
