/*
 * Returns fixed GeckoLib animation, geometry and texture paths for the frilled pitcher block
 * entity, whatever entity is passed in.
 */
package pelsarix.legendsofslugterra.block.model;

import pelsarix.legendsofslugterra.block.entity.FrilledPitcherTileEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FrilledPitcherBlockModel extends GeoModel<FrilledPitcherTileEntity> {
    @Override
    public ResourceLocation getAnimationResource(FrilledPitcherTileEntity animatable) {
        return new ResourceLocation("slugterra", "animations/frilled_pitcher.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(FrilledPitcherTileEntity animatable) {
       return new ResourceLocation("slugterra", "geo/frilled_pitcher.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(FrilledPitcherTileEntity animatable) {
        // The texture file name has no underscore, unlike the animation and geometry names, so a
        // rename has to keep each name exactly as written.
        return new ResourceLocation("slugterra", "textures/block/frilledpitcher.png");
    }
}
