/*
 * Carver settings for OceanCarver, decoded from seven named fields: probability, y, replaceable,
 * waterTop, waterBottom, biome and fluidType. The codec's build lambda fills the other
 * CarverConfiguration arguments with fixed values. As a result, yScale, lava level and debug
 * settings are never read from data and are not written when encoding. OceanCarver bounds its
 * water fill with waterTop and waterBottom.
 */
package pelsarix.legendsofslugterra;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.HolderSet;
import net.minecraft.core.RegistryCodecs;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.valueproviders.ConstantFloat;
import net.minecraft.util.valueproviders.FloatProvider;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.carver.CarverConfiguration;
import net.minecraft.world.level.levelgen.carver.CarverDebugSettings;
import net.minecraft.world.level.levelgen.heightproviders.HeightProvider;

public class OceanCarverConfiguration extends CarverConfiguration {

    public static final Codec<OceanCarverConfiguration> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.FLOAT.fieldOf("probability").forGetter(c -> c.f_67859_),
            HeightProvider.f_161970_.fieldOf("y").forGetter(c -> c.f_159088_),
            RegistryCodecs.m_206277_(Registries.f_256747_).fieldOf("replaceable").forGetter(c -> c.f_224830_),
            Codec.INT.fieldOf("waterTop").forGetter(c -> c.waterTop),
            Codec.INT.fieldOf("waterBottom").forGetter(c -> c.waterBottom),
            ResourceLocation.f_135803_.fieldOf("biome").forGetter(c -> c.biome),
            Codec.STRING.fieldOf("fluidType").forGetter(c -> c.fluidType)
    ).apply(instance, (probability, y, replaceable, waterTop, waterBottom, biome, fluidType) ->
            new OceanCarverConfiguration(probability, y, ConstantFloat.m_146458_(1.0F), VerticalAnchor.m_158922_(-59),
                    CarverDebugSettings.f_159114_, replaceable, waterTop, waterBottom, biome, fluidType)
    ));

    public final int waterTop;
    public final int waterBottom;
    public final String fluidType;
    public final ResourceLocation biome;

    /**
     * Takes every CarverConfiguration argument plus the four extra fields, so code that builds
     * this directly, rather than through CODEC, can pass its own yScale, lava level and debug
     * settings.
     */
    public OceanCarverConfiguration(float probability, HeightProvider y, FloatProvider yScale,
                                     VerticalAnchor lavaLevel, CarverDebugSettings debugSettings,
                                     HolderSet<Block> replaceable, int waterTop, int waterBottom,
                                     ResourceLocation biome, String fluidType) {
        super(probability, y, yScale, lavaLevel, debugSettings, replaceable);

        this.waterTop = waterTop;
        this.waterBottom = waterBottom;
        this.biome = biome;
        this.fluidType = fluidType;
    }
}
