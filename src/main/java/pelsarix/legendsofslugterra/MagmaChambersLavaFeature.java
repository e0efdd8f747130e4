/*
 * Fills part of the origin's chunk with the default state of Blocks.f_49991_, limited to columns
 * whose biome is slugterra:magma_chambers. Each of the 16 by 16 columns has its biome sampled once
 * at mid-height. A matching column is then walked from Y 7 upward. A position is replaced when its
 * state passes m_60795_ or already holds Blocks.f_49990_. The method returns true in every case.
 */
package pelsarix.legendsofslugterra;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public class MagmaChambersLavaFeature extends Feature<NoneFeatureConfiguration> {
    public MagmaChambersLavaFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.m_159774_();
        BlockPos origin = context.m_159777_();
        ChunkPos chunkPos = new ChunkPos(origin);

        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();

        ResourceKey<Biome> targetBiome = ResourceKey.m_135785_(
                net.minecraft.core.registries.Registries.f_256952_,
                new ResourceLocation("slugterra", "magma_chambers")
        );

        int minY = 7;
        int maxY = 32;

        for (int dx = 0; dx < 16; dx++) {
            for (int dz = 0; dz < 16; dz++) {
                // The sample point is Y (7 + 32) / 2 = 19, using integer division, and it decides
                // the whole column.
                pos.m_122178_(chunkPos.m_45604_() + dx, (minY + maxY) / 2, chunkPos.m_45605_() + dz);
                if (level.m_204166_(pos).m_203565_(targetBiome)) {
                    // The bound is exclusive, so 25 layers, 7 through 31, are visited.
                    for (int y = minY; y < maxY; y++) {
                        pos.m_142448_(y);
                        // The second test means positions already holding Blocks.f_49990_, for
                        // example from other generation, are overwritten too, not only those
                        // passing m_60795_.
                        if (level.m_8055_(pos).m_60795_() || level.m_8055_(pos).m_60713_(Blocks.f_49990_)) {
                            level.m_7731_(pos, Blocks.f_49991_.m_49966_(), 2);
                        }
                    }
                }
            }
        }

        return true;
    }
}
