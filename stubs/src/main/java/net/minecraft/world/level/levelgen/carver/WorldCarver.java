// Stand-in for Minecraft's WorldCarver.
package net.minecraft.world.level.levelgen.carver;

import com.mojang.serialization.Codec;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.CarvingMask;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.levelgen.Aquifer;

import java.util.function.Function;

public abstract class WorldCarver<C extends CarverConfiguration> {
    /** CAVE_AIR */
    protected static final BlockState f_64980_ = Blocks.f_50627_.m_49966_();

    private final Codec<C> codec;

    public WorldCarver(Codec<C> codec) {
        this.codec = codec;
    }

    /**
     * Gives the settings codec, whereas Minecraft's configuredCodec() encodes the whole configured
     * carver, with the settings under "config".
     */
    public Codec<C> codec() {
        return codec;
    }

    /** isStartChunk(config, random) */
    public abstract boolean m_214133_(C config, RandomSource random);

    /** carve(...) */
    public abstract boolean m_213788_(CarvingContext context, C config, ChunkAccess chunk, Function<BlockPos, Holder<Biome>> biomes,
            RandomSource random, Aquifer aquifer, ChunkPos chunkPos, CarvingMask mask);
}
