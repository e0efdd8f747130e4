// Stand-in for Minecraft's Feature: places itself when world generation reaches it.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public abstract class Feature<FC extends FeatureConfiguration> {
    private final Codec<FC> codec;

    public Feature(Codec<FC> codec) {
        this.codec = codec;
    }

    /** configuredCodec(): here the codec of the settings */
    public Codec<FC> codec() {
        return codec;
    }

    /** place(context) */
    public abstract boolean m_142674_(FeaturePlaceContext<FC> context);
}
