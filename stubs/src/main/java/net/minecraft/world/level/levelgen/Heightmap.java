// Stand-in for Minecraft's Heightmap types.
package net.minecraft.world.level.levelgen;

import net.minecraft.world.level.block.state.BlockState;

public class Heightmap {
    public enum Types {
        WORLD_SURFACE, OCEAN_FLOOR, MOTION_BLOCKING;

        /** Whether a block stops this heightmap: any non-air block, and for OCEAN_FLOOR no fluid either. */
        public boolean counts(BlockState state) {
            if (state.m_60795_()) return false;
            return this != OCEAN_FLOOR || state.m_60819_().m_76178_();
        }
    }
}
