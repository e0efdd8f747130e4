/*
 * Fills two height bands of the origin's chunk with the default state of Blocks.f_49990_, in
 * columns whose biome is slugterra:azure_forest_cavern. For each of the 16 by 16 columns, the
 * biome is first sampled in the middle of the lower band. If it matches, the lower band is filled
 * wherever the current state passes m_60795_. The upper band is then sampled and filled the same
 * way. The method returns true in every case.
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

public class AzureForestWaterFeature extends Feature<NoneFeatureConfiguration> {
    public AzureForestWaterFeature(Codec<NoneFeatureConfiguration> codec) {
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
                new ResourceLocation("slugterra", "azure_forest_cavern")
        );

        int lowerMinY = 116;
        int lowerMaxY = 126;
        int upperMinY = 192;
        int upperMaxY = 206;

        for (int dx = 0; dx < 16; dx++) {
            for (int dz = 0; dz < 16; dz++) {
                // The lower band's sample point is Y (116 + 126) / 2 = 121.
                pos.m_122178_(chunkPos.m_45604_() + dx, (lowerMinY + lowerMaxY) / 2, chunkPos.m_45605_() + dz);
                if (level.m_204166_(pos).m_203565_(targetBiome)) {
                    // The bound is exclusive, so 10 layers, 116 through 125, are visited.
                    for (int y = lowerMinY; y < lowerMaxY; y++) {
                        pos.m_142448_(y);
                        if (level.m_8055_(pos).m_60795_()) {
                            level.m_7731_(pos, Blocks.f_49990_.m_49966_(), 3);
                        }
                    }

                    // The upper band is reached only inside the lower band's biome check, so a
                    // column that matches at Y 199 but not at Y 121 stays untouched. The full
                    // re-set is needed because the loop above left Y at 125.
                    pos.m_122178_(chunkPos.m_45604_() + dx, (upperMinY + upperMaxY) / 2, chunkPos.m_45605_() + dz);
                    if (level.m_204166_(pos).m_203565_(targetBiome)) {
                        // The bound is exclusive, so 14 layers, 192 through 205, are visited.
                        for (int y = upperMinY; y < upperMaxY; y++) {
                            pos.m_142448_(y);
                            if (level.m_8055_(pos).m_60795_()) {
                                level.m_7731_(pos, Blocks.f_49990_.m_49966_(), 3);
                            }
                        }
                    }
                }
            }
        }

        return true;
    }
}
