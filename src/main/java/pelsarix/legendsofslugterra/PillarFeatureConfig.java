/*
 * Holds the settings PillarFeature reads, mapped to and from data by CODEC. The block is looked up
 * by registry name. biome is a bare path that PillarFeature prefixes with the slugterra namespace.
 * height is a HeightRange that is sampled once per pillar.
 */
package pelsarix.legendsofslugterra;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public class PillarFeatureConfig implements FeatureConfiguration {

    public static final Codec<PillarFeatureConfig> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            BuiltInRegistries.f_256975_.m_194605_().fieldOf("block").forGetter(cfg -> cfg.block),
            Codec.STRING.fieldOf("biome").forGetter(cfg -> cfg.biome),
            Codec.INT.fieldOf("radius").forGetter(cfg -> cfg.radius),
            HeightRange.CODEC.fieldOf("height").forGetter(cfg -> cfg.height),

            Codec.INT.fieldOf("baseHeight").forGetter(cfg -> cfg.baseHeight),
            Codec.INT.fieldOf("baseRadius").forGetter(cfg -> cfg.baseRadius),

            Codec.INT.fieldOf("roofHeight").forGetter(cfg -> cfg.roofHeight),
            Codec.INT.fieldOf("roofRadius").forGetter(cfg -> cfg.roofRadius),

            Codec.DOUBLE.fieldOf("randomness").forGetter(cfg -> cfg.randomness)
    ).apply(instance, PillarFeatureConfig::new));

    public final Block block;
    public final String biome;
    public final int radius;
    public final HeightRange height;
    /**
     * baseHeight and roofHeight count the layers at the bottom and top of the pillar. Over those
     * layers the radius is blended from baseRadius to radius, and from radius to roofRadius.
     */
    public final int baseHeight;
    public final int baseRadius;
    public final int roofHeight;
    public final int roofRadius;
    public final double randomness;

    public PillarFeatureConfig(Block block, String biome, int radius, HeightRange height, int baseHeight,
            int baseRadius, int roofHeight, int roofRadius, double randomness) {
        this.block = block;
        this.biome = biome;
        this.radius = radius;
        this.height = height;
        this.baseHeight = baseHeight;
        this.baseRadius = baseRadius;
        this.roofHeight = roofHeight;
        this.roofRadius = roofRadius;
        this.randomness = randomness;
    }
}
