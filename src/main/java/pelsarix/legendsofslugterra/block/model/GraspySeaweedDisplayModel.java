/*
 * Returns the graspy seaweed display item's GeckoLib resources, which are the same three files as
 * the block model, so the item matches the placed block.
 */
package pelsarix.legendsofslugterra.block.model;

import pelsarix.legendsofslugterra.block.display.GraspySeaweedDisplayItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class GraspySeaweedDisplayModel extends GeoModel<GraspySeaweedDisplayItem>{
    @Override
    public ResourceLocation getAnimationResource(GraspySeaweedDisplayItem animatable) {
        return new ResourceLocation("slugterra", "animations/graspy_seaweed.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(GraspySeaweedDisplayItem animatable) {
       return new ResourceLocation("slugterra", "geo/graspy_seaweed.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(GraspySeaweedDisplayItem entity) {
        // This texture path has to match the one in the block model; otherwise the display item
        // and the block will differ in appearance.
        return new ResourceLocation("slugterra", "textures/block/graspy_seaweed.png");
    }
}
