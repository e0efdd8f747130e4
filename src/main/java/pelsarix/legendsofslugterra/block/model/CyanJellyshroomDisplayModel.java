/*
 * Gives GeckoLib the resources for the cyan jellyshroom display item, using the same three paths
 * as the block model so that the item matches the placed block.
 */
package pelsarix.legendsofslugterra.block.model;

import pelsarix.legendsofslugterra.block.display.CyanJellyshroomDisplayItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * The type parameter binds this model to the display item, so the block model cannot stand in for
 * it even though the paths match.
 */
public class CyanJellyshroomDisplayModel extends GeoModel<CyanJellyshroomDisplayItem> {
    @Override
    public ResourceLocation getAnimationResource(CyanJellyshroomDisplayItem animatable) {
        return new ResourceLocation("slugterra", "animations/jellyshroom.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(CyanJellyshroomDisplayItem animatable) {
        return new ResourceLocation("slugterra", "geo/jellyshroom.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(CyanJellyshroomDisplayItem entity) {
		  return new ResourceLocation("slugterra", "textures/block/cyanjellyshroom.png");
    }
}
