/*
 * Tells GeckoLib which animation, geometry and texture to use for the green jellyshroom block
 * entity, with fixed paths that ignore the entity passed in.
 */
package pelsarix.legendsofslugterra.block.model;

import pelsarix.legendsofslugterra.block.entity.GreenJellyshroomTileEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class GreenJellyshroomBlockModel extends GeoModel<GreenJellyshroomTileEntity> {
    @Override
    public ResourceLocation getAnimationResource(GreenJellyshroomTileEntity animatable) {
        return new ResourceLocation("slugterra", "animations/jellyshroom.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(GreenJellyshroomTileEntity animatable) {
        return new ResourceLocation("slugterra", "geo/jellyshroom.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(GreenJellyshroomTileEntity animatable) {
		  // This texture path is the only thing that sets this model apart from the cyan
		  // jellyshroom block model; the geometry and animation files are shared.
		  return new ResourceLocation("slugterra", "textures/block/greenjellyshroom.png");
    }
}
