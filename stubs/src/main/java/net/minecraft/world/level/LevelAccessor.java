// Stand-in for Minecraft's LevelAccessor: what world code reads and writes on any level.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

import java.util.List;

public interface LevelAccessor {
    /** getBlockState(pos) */
    BlockState m_8055_(BlockPos pos);

    /** setBlock(pos, state, flags) */
    boolean m_7731_(BlockPos pos, BlockState state, int flags);

    /** getFluidState(pos) */
    default FluidState m_6425_(BlockPos pos) {
        return m_8055_(pos).m_60819_();
    }

    /** getBiome(pos) */
    Holder<Biome> m_204166_(BlockPos pos);

    /** getServer(): null on a client level */
    MinecraftServer m_7654_();

    /** isClientSide() */
    boolean m_5776_();

    /** getRandom() */
    RandomSource m_213780_();

    /** players() */
    List<? extends Player> m_6907_();

    /** getNearestPlayer(entity, maxDistance); a negative distance means any distance */
    default Player m_45930_(Entity entity, double maxDistance) {
        Player best = null;
        double bestSqr = Double.MAX_VALUE;
        for (Player p : m_6907_()) {
            if (!p.m_6084_()) continue;
            double d = p.m_20280_(entity);
            if ((maxDistance < 0 || d < maxDistance * maxDistance) && d < bestSqr) {
                best = p;
                bestSqr = d;
            }
        }
        return best;
    }

    /** getMinBuildHeight() */
    default int m_141937_() {
        return -64;
    }

    /** getMaxBuildHeight() */
    default int m_151558_() {
        return 320;
    }
}
