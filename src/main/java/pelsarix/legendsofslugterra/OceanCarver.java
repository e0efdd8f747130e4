/*
 * World carver that fills each column of the chunk with Blocks.f_49990_ below the OCEAN_FLOOR
 * heightmap, between the configured water bottom and water top. The gating override returns true
 * for every config and random source, and the carve method returns true however many blocks it
 * set. Of the extra fields in OceanCarverConfiguration, only waterTop and waterBottom are read
 * here.
 */
package pelsarix.legendsofslugterra;

import com.mojang.serialization.Codec;

import java.util.function.Function;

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
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.carver.CarvingContext;
import net.minecraft.world.level.levelgen.carver.WorldCarver;
import net.minecraft.world.level.levelgen.heightproviders.HeightProvider;

public class OceanCarver extends WorldCarver<OceanCarverConfiguration> {

    public OceanCarver(Codec<OceanCarverConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean m_214133_(OceanCarverConfiguration config, RandomSource random) {
        return true;
    }

    @Override
    public boolean m_213788_(CarvingContext context, OceanCarverConfiguration config, ChunkAccess chunk,
            Function<BlockPos, Holder<Biome>> biomeAccessor, RandomSource random, Aquifer aquifer,
            ChunkPos chunkPos, CarvingMask carvingMask) {
        HeightProvider y_val = config.f_159088_;
        int maxY = config.waterTop;
        int minY = config.waterBottom;

        // Fill air between the water bottom and the ocean floor (capped at the water top) with water
        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                int oceanFloor = chunk.m_5885_(Heightmap.Types.OCEAN_FLOOR, chunkPos.m_45604_() + x, chunkPos.m_45605_() + z);
                // The range includes the bottom and excludes the top, which is the lower of
                // waterTop and the floor height. With waterBottom 10, waterTop 40 and a floor at
                // 30 it fills y 10 to 29. A floor at or below 10 fills nothing.
                for (int y = minY; y < Math.min(maxY, oceanFloor); y++) {
                    BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos(chunkPos.m_45604_() + x, y, chunkPos.m_45605_() + z);
                    BlockState currentState = chunk.m_8055_(pos);
                    // Only cells that pass this state test are replaced, so existing terrain below
                    // the floor stays; the chunk write is made with the flag false.
                    if (currentState.m_60795_()) {
                        chunk.m_6978_(pos, Blocks.f_49990_.m_49966_(), false);
                    }
                }
            }
        }

        return true;
    }
}
