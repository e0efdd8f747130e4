/*
 * World feature that builds a roughly round pillar of the configured block upward from the
 * placement origin, if the origin lies in the slugterra biome named by the config. Each layer's
 * radius starts from the main radius, is blended toward baseRadius near the bottom and roofRadius
 * near the top, and then gets noise scaled by randomness. Only cells passing the state test or
 * holding Blocks.f_49990_ are overwritten, so solid terrain cuts into the pillar.
 */
package pelsarix.legendsofslugterra;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;

public class PillarFeature extends Feature<PillarFeatureConfig> {

    public PillarFeature(Codec<PillarFeatureConfig> codec) {
        super(codec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<PillarFeatureConfig> context) {
        WorldGenLevel world = context.m_159774_();
        BlockPos origin = context.m_159777_();
        ChunkPos chunkPos = new ChunkPos(origin);
        PillarFeatureConfig config = context.m_159778_();
        RandomSource random = context.m_225041_();

        // The config holds only the path; for example, biome "foo" becomes slugterra:foo.
        ResourceKey<Biome> targetBiome = ResourceKey.m_135785_(Registries.f_256952_,
                new ResourceLocation("slugterra", config.biome));

        if (!world.m_204166_(origin).m_203565_(targetBiome)) {
            return false;
        }

        // Sampled once per placement, so every layer shares one height.
        int actualHeight = config.height.sample(random);

        for (int y = 0; y < actualHeight; y++) {
            double currentRadius = config.radius;

            // Interpolate from the base radius up to the main radius
            if (y < config.baseHeight) {
                // With baseRadius 10, radius 6 and baseHeight 4, layer 2 gets progress 0.5 and
                // radius 8. A baseHeight of 0 never enters this branch, so there is no division by
                // zero.
                double progress = y / (double) config.baseHeight;
                currentRadius = config.baseRadius + progress * (config.radius - config.baseRadius);
            }

            // Interpolate from the main radius to the roof radius
            int roofStart = actualHeight - config.roofHeight;
            if (y >= roofStart) {
                double progress = (y - roofStart) / (double) config.roofHeight;
                currentRadius = config.radius + progress * (config.roofRadius - config.radius);
            }

            double noise = random.m_188583_() * config.randomness;
            currentRadius = currentRadius + noise;

            // The noise can be negative; the floor of 1 keeps each layer at least a five-cell plus
            // shape.
            currentRadius = Math.max(1, currentRadius);

            // The cast truncates toward zero, so a radius of 2.7 scans −2 to 2 on each axis, and
            // the disc test then trims the corners.
            for (int x = (int) -currentRadius; x <= currentRadius; x++) {
                for (int z = (int) -currentRadius; z <= currentRadius; z++) {
                    if (x * x + z * z <= currentRadius * currentRadius) {
                        BlockPos pos = origin.m_7918_(x, y, z);
                        if (world.m_8055_(pos).m_60795_() || world.m_8055_(pos).m_60713_(Blocks.f_49990_) || world.m_8055_(pos).m_60713_(Blocks.f_49990_)) {
                            world.m_7731_(pos, config.block.m_49966_(), 2);
                        }
                    }
                }
            }
        }
        return true;
    }
}
