/*
 * Maps a stat modulator tile entity to its GeckoLib geometry, animation and texture in the
 * slugterra namespace. All three methods return fixed paths and never look at the entity, so every
 * placed modulator uses the same files. The texture file is named stat_modulator, while the
 * geometry and animation files use statmodulator.
 */
package pelsarix.legendsofslugterra.block.model;

import pelsarix.legendsofslugterra.block.entity.StatModulatorTileEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class StatModulatorBlockModel extends GeoModel<StatModulatorTileEntity> {
    @Override
    public ResourceLocation getAnimationResource (StatModulatorTileEntity animatable) {
        return new ResourceLocation("slugterra", "animations/statmodulator.animation.json");
    }

    @Override
    public ResourceLocation getModelResource (StatModulatorTileEntity animatable) {
        return new ResourceLocation("slugterra", "geo/statmodulator.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource (StatModulatorTileEntity animatable) {
        return new ResourceLocation("slugterra", "textures/block/stat_modulator.png");
    }
}
