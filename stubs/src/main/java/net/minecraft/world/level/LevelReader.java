// Stand-in for Minecraft's LevelReader.
package net.minecraft.world.level;

public interface LevelReader extends BlockAndTintGetter {
    /** isEmptyBlock(pos) */
    default boolean m_46859_(net.minecraft.core.BlockPos pos) {
        return m_8055_(pos).m_60795_();
    }

    /** isClientSide() */
    boolean m_5776_();
}
