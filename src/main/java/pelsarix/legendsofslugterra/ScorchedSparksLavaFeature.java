/*
 * World feature that fills two fixed height bands with the default state of Blocks.f_49991_, in
 * every column of the placement's chunk that lies in slugterra:scorched_sparks_cavern. It takes no
 * configuration: the biome, the bands and the block are all set here. Only cells passing the state
 * test or holding Blocks.f_49990_ are replaced, so solid rock inside the bands stays.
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

public class ScorchedSparksLavaFeature extends Feature<NoneFeatureConfiguration> {

    public ScorchedSparksLavaFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel world = context.m_159774_();
        BlockPos origin = context.m_159777_();
        ChunkPos chunkPos = new ChunkPos(origin);
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();

        ResourceKey<Biome> targetBiome = ResourceKey.m_135785_(Registries.f_256952_,
                new ResourceLocation("slugterra", "scorched_sparks_cavern"));

        // Each band includes its bottom and excludes its top: y 116 to 125 and y 192 to 205.
        int minY2 = 116;
        int maxY2 = 126;

        int minY3 = 192;
        int maxY3 = 206;

        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                // The biome is sampled once per band, at its midpoint: (116 + 126) / 2 = 121 and
                // (192 + 206) / 2 = 199. That one answer applies to the whole band.
                pos.m_122178_(chunkPos.m_45604_() + x, (minY2 + maxY2) / 2, chunkPos.m_45605_() + z);
                // A column that fails this lower check is skipped entirely, so its upper band is
                // never filled, even if the upper midpoint lies in the biome.
                if (!world.m_204166_(pos).m_203565_(targetBiome)) continue;

                for (int y = minY2; y < maxY2; y++) {
                    pos.m_142448_(y);
                    if (world.m_8055_(pos).m_60795_() || world.m_8055_(pos).m_60713_(Blocks.f_49990_)) {
                        world.m_7731_(pos, Blocks.f_49991_.m_49966_(), 2);
                    }
                }

                pos.m_122178_(chunkPos.m_45604_() + x, (minY3 + maxY3) / 2, chunkPos.m_45605_() + z);
                if (!world.m_204166_(pos).m_203565_(targetBiome)) continue;

                for (int y = minY3; y < maxY3; y++) {
                    pos.m_142448_(y);
                    if (world.m_8055_(pos).m_60795_() || world.m_8055_(pos).m_60713_(Blocks.f_49990_)) {
                        world.m_7731_(pos, Blocks.f_49991_.m_49966_(), 2);
                    }
                }
            }
        }
        return true;
    }
}
