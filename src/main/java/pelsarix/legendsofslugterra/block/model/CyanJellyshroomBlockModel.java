/*
 * Tells GeckoLib which animation, geometry and texture to use for the cyan jellyshroom block
 * entity. Every method ignores its argument and returns fixed paths, so every placed cyan
 * jellyshroom renders the same way.
 */
package pelsarix.legendsofslugterra.block.model;

import pelsarix.legendsofslugterra.block.entity.CyanJellyshroomTileEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class CyanJellyshroomBlockModel extends GeoModel<CyanJellyshroomTileEntity> {
    @Override
    public ResourceLocation getAnimationResource(CyanJellyshroomTileEntity animatable) {
        return new ResourceLocation("slugterra", "animations/jellyshroom.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(CyanJellyshroomTileEntity animatable) {
        // The geometry and animation are the same files the green jellyshroom models use; only the
        // texture path differs by colour.
        return new ResourceLocation("slugterra", "geo/jellyshroom.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(CyanJellyshroomTileEntity animatable) {
		  return new ResourceLocation("slugterra", "textures/block/cyanjellyshroom.png");
    }
}
