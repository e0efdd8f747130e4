/*
 * Carver settings for RavineCarver, decoded from probability, y, replaceable, block, stepCount and
 * stepLength. The constructor supplies the other CarverConfiguration arguments itself: a
 * ConstantFloat of 1 for yScale, a VerticalAnchor at -59 and CarverDebugSettings.f_159114_. Data
 * cannot set these.
 */
package pelsarix.legendsofslugterra;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.HolderSet;
import net.minecraft.core.RegistryCodecs;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.util.valueproviders.ConstantFloat;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.carver.CarverConfiguration;
import net.minecraft.world.level.levelgen.carver.CarverDebugSettings;
import net.minecraft.world.level.levelgen.heightproviders.HeightProvider;

public class RavineCarverConfiguration extends CarverConfiguration {

    public static final Codec<RavineCarverConfiguration> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.FLOAT.fieldOf("probability").forGetter(c -> c.f_67859_),
            HeightProvider.f_161970_.fieldOf("y").forGetter(c -> c.f_159088_),
            RegistryCodecs.m_206277_(Registries.f_256747_).fieldOf("replaceable").forGetter(c -> c.f_224830_),
            BuiltInRegistries.f_256975_.m_194605_().fieldOf("block").forGetter(c -> c.block),
            Codec.INT.fieldOf("stepCount").forGetter(c -> c.stepCount),
            Codec.INT.fieldOf("stepLength").forGetter(c -> c.stepLength)
    ).apply(instance, RavineCarverConfiguration::new));

    public final Block block;
    /**
     * RavineCarver takes stepCount steps of stepLength blocks each. Zero steps carve nothing. A
     * stepLength of 0 scans the same box every step, and the mask keeps each cell to one write.
     */
    public final int stepCount;
    public final int stepLength;

    public RavineCarverConfiguration(float probability, HeightProvider y,
            HolderSet<Block> replaceable, Block block, int stepCount, int stepLength) {
        super(probability, y, ConstantFloat.m_146458_(1f),
                VerticalAnchor.m_158922_(-59), CarverDebugSettings.f_159114_, replaceable);

        this.block = block;
        this.stepCount = stepCount;
        this.stepLength = stepLength;
    }
}
