/*
 * Supplies GeckoLib with the shared jellyshroom geometry and animation and the pink texture for a
 * pink jellyshroom tile entity. None of the methods reads the entity, so every call returns a new
 * ResourceLocation with the same slugterra path.
 */
package pelsarix.legendsofslugterra.block.model;

import pelsarix.legendsofslugterra.block.entity.PinkJellyshroomTileEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class PinkJellyshroomBlockModel extends GeoModel<PinkJellyshroomTileEntity> {
    @Override
    public ResourceLocation getAnimationResource (PinkJellyshroomTileEntity animatable) {
        return new ResourceLocation("slugterra", "animations/jellyshroom.animation.json");
    }

    @Override
    public ResourceLocation getModelResource (PinkJellyshroomTileEntity animatable) {
        return new ResourceLocation("slugterra", "geo/jellyshroom.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource (PinkJellyshroomTileEntity animatable) {
        return new ResourceLocation("slugterra", "textures/block/pinkjellyshroom.png");
    }
}
