/*
 * Gives GeckoLib the jellyshroom geometry, animation and orange texture for an orange jellyshroom
 * tile entity. Each method ignores its argument and builds a new ResourceLocation in the slugterra
 * namespace, so every instance renders alike, and only the texture differs from the pink
 * jellyshroom model.
 */
package pelsarix.legendsofslugterra.block.model;

import pelsarix.legendsofslugterra.block.entity.OrangeJellyshroomTileEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class OrangeJellyshroomBlockModel extends GeoModel<OrangeJellyshroomTileEntity> {
    @Override
    public ResourceLocation getAnimationResource (OrangeJellyshroomTileEntity animatable) {
        return new ResourceLocation("slugterra", "animations/jellyshroom.animation.json");
    }

    @Override
    public ResourceLocation getModelResource (OrangeJellyshroomTileEntity animatable) {
        return new ResourceLocation("slugterra", "geo/jellyshroom.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource (OrangeJellyshroomTileEntity animatable) {
        return new ResourceLocation("slugterra", "textures/block/orangejellyshroom.png");
    }
}
