// Stand-in for Minecraft's ChunkAccess: one chunk column of a level.
package net.minecraft.world.level.chunk;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;

public class ChunkAccess {
    private final LevelAccessor level;
    private final ChunkPos pos;

    public ChunkAccess(LevelAccessor level, ChunkPos pos) {
        this.level = level;
        this.pos = pos;
    }

    /** getPos() */
    public ChunkPos m_7697_() {
        return pos;
    }

    /** getMinBuildHeight() */
    public int m_141937_() {
        return level.m_141937_();
    }

    /** getBlockState(pos) */
    public BlockState m_8055_(BlockPos p) {
        return level.m_8055_(p);
    }

    /** setBlockState(pos, state, isMoving): the previous state, or null when outside this chunk; neighbours are not told */
    public BlockState m_6978_(BlockPos p, BlockState state, boolean moving) {
        if (!pos.equals(new ChunkPos(p))) return null;
        BlockState old = level.m_8055_(p);
        level.m_7731_(p, state, 2 | 16);
        return old;
    }

    /** getHeight(type, x, z): one above the highest block that the heightmap counts */
    public int m_5885_(Heightmap.Types type, int x, int z) {
        for (int y = level.m_151558_() - 1; y >= level.m_141937_(); y--) {
            if (type.counts(level.m_8055_(new BlockPos(x, y, z)))) return y + 1;
        }
        return level.m_141937_();
    }
}
