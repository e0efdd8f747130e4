/*
 * Fills part of the chunk that holds the placement origin with the default state of
 * Blocks.f_49990_, limited to columns whose biome is slugterra:arachna_cavern. Each of the 16 by
 * 16 columns has its biome sampled once at mid-height. A matching column is then walked from Y 192
 * upward, and only positions whose current state passes m_60795_ are replaced. The method returns
 * true whether or not any column matched.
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

public class ArachnaCavernWaterFeature extends Feature<NoneFeatureConfiguration> {
    public ArachnaCavernWaterFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.m_159774_();
        BlockPos origin = context.m_159777_();
        // Working from the origin's chunk covers the whole chunk, wherever the origin lies inside
        // it.
        ChunkPos chunkPos = new ChunkPos(origin);

        // A single mutable position is reused for the biome sample and for every write, so each
        // set call replaces the previous coordinates.
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();

        ResourceKey<Biome> targetBiome = ResourceKey.m_135785_(
                net.minecraft.core.registries.Registries.f_256952_,
                new ResourceLocation("slugterra", "arachna_cavern")
        );

        int minY = 192;
        int maxY = 206;

        for (int dx = 0; dx < 16; dx++) {
            for (int dz = 0; dz < 16; dz++) {
                // The biome is sampled once per column at Y (192 + 206) / 2 = 199, so the whole
                // column is either filled or skipped.
                pos.m_122178_(chunkPos.m_45604_() + dx, (minY + maxY) / 2, chunkPos.m_45605_() + dz);
                if (level.m_204166_(pos).m_203565_(targetBiome)) {
                    // maxY is exclusive, so 14 layers, 192 through 205, are checked.
                    for (int y = minY; y < maxY; y++) {
                        pos.m_142448_(y);
                        if (level.m_8055_(pos).m_60795_()) {
                            level.m_7731_(pos, Blocks.f_49990_.m_49966_(), 2);
                        }
                    }
                }
            }
        }

        return true;
    }
}
