/*
 * Holds the settings for TunnelCarver together with the codec that reads them. Probability, y and
 * replaceable go to the superclass, seven tunnel-shape values are kept here, and yScale, lava
 * level and debug settings are fixed by the codec. TunnelCarver reads f_159088_ for the start
 * height, f_224830_ for carvable blocks, and the seven fields on each step.
 */
package pelsarix.legendsofslugterra;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.HolderSet;
import net.minecraft.core.RegistryCodecs;
import net.minecraft.core.registries.Registries;
import net.minecraft.util.valueproviders.ConstantFloat;
import net.minecraft.util.valueproviders.FloatProvider;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.carver.CarverConfiguration;
import net.minecraft.world.level.levelgen.carver.CarverDebugSettings;
import net.minecraft.world.level.levelgen.heightproviders.HeightProvider;

public class TunnelCarverConfiguration extends CarverConfiguration {
    /**
     * All ten keys are required; the fixed ConstantFloat 1.0, VerticalAnchor -59 and f_159114_
     * values are never encoded and are restored as constants on decode.
     */
    public static final Codec<TunnelCarverConfiguration> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.FLOAT.fieldOf("probability").forGetter(c -> c.f_67859_),
            HeightProvider.f_161970_.fieldOf("y").forGetter(c -> c.f_159088_),
            RegistryCodecs.m_206277_(Registries.f_256747_).fieldOf("replaceable").forGetter(c -> c.f_224830_),
            Codec.INT.fieldOf("radius").forGetter(c -> c.radius),
            Codec.INT.fieldOf("maxSteps").forGetter(c -> c.maxSteps),
            Codec.FLOAT.fieldOf("stepLength").forGetter(c -> c.stepLength),
            Codec.FLOAT.fieldOf("yawRange").forGetter(c -> c.yawRange),
            Codec.FLOAT.fieldOf("pitchRange").forGetter(c -> c.pitchRange),
            Codec.FLOAT.fieldOf("pitchMin").forGetter(c -> c.pitchMin),
            Codec.FLOAT.fieldOf("pitchMax").forGetter(c -> c.pitchMax)
    ).apply(instance, (probability, y, replaceable, radius, maxSteps, stepLength, yawRange, pitchRange, pitchMin, pitchMax) ->
            new TunnelCarverConfiguration(probability, y, ConstantFloat.m_146458_(1.0F),
                    VerticalAnchor.m_158922_(-59), CarverDebugSettings.f_159114_, replaceable,
                    radius, maxSteps, stepLength, yawRange, pitchRange, pitchMin, pitchMax
            )
    ));

    /**
     * Half-height of each carved ellipsoid; TunnelCarver makes it 1.5 times wider on x and z, so
     * radius 2 reaches 3 blocks horizontally.
     */
    public final int radius;
    /**
     * Number of ellipsoids per tunnel, each stepLength blocks from the previous one.
     */
    public final int maxSteps;
    public final float stepLength;
    /**
     * yawRange and pitchRange bound the random turn added each step; pitch starts at -0.5 and is
     * clamped to pitchMin..pitchMax after each turn.
     */
    public final float yawRange;
    public final float pitchRange;
    public final float pitchMin;
    public final float pitchMax;

    public TunnelCarverConfiguration(float probability, HeightProvider y, FloatProvider yScale,
                                     VerticalAnchor lavaLevel, CarverDebugSettings debugSettings,
                                     HolderSet<Block> replaceable, int radius, int maxSteps, float stepLength,
                                     float yawRange, float pitchRange, float pitchMin, float pitchMax) {
        super(probability, y, yScale, lavaLevel, debugSettings, replaceable);
        this.radius = radius;
        this.maxSteps = maxSteps;
        this.stepLength = stepLength;
        this.yawRange = yawRange;
        this.pitchRange = pitchRange;
        this.pitchMin = pitchMin;
        this.pitchMax = pitchMax;
    }
}
