// Stand-in for Minecraft's CarverConfiguration: the fields every carver reads.
package net.minecraft.world.level.levelgen.carver;

import net.minecraft.core.HolderSet;
import net.minecraft.util.valueproviders.FloatProvider;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.heightproviders.HeightProvider;

/**
 * Minecraft's class extends ProbabilityFeatureConfiguration, and its codec keeps probability
 * within 0..1; this stub does neither.
 */
public class CarverConfiguration {
    public final float f_67859_;
    public final HeightProvider f_159088_;
    public final FloatProvider f_159089_;
    public final VerticalAnchor f_159090_;
    public final CarverDebugSettings f_159091_;
    public final HolderSet<Block> f_224830_;

    public CarverConfiguration(float probability, HeightProvider y, FloatProvider yScale, VerticalAnchor lavaLevel,
            CarverDebugSettings debugSettings, HolderSet<Block> replaceable) {
        this.f_67859_ = probability;
        this.f_159088_ = y;
        this.f_159089_ = yScale;
        this.f_159090_ = lavaLevel;
        this.f_159091_ = debugSettings;
        this.f_224830_ = replaceable;
    }
}
