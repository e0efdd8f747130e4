/*
 * Gives GeckoLib the green jellyshroom display item's resources, using the same three paths as the
 * block model so that the item and the block look alike.
 */
package pelsarix.legendsofslugterra.block.model;

import pelsarix.legendsofslugterra.block.display.GreenJellyshroomDisplayItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * The generic type ties this model to the display item rather than the block entity, even though
 * the returned paths are identical.
 */
public class GreenJellyshroomDisplayModel extends GeoModel<GreenJellyshroomDisplayItem> {
    @Override
    public ResourceLocation getAnimationResource(GreenJellyshroomDisplayItem animatable) {
        return new ResourceLocation("slugterra", "animations/jellyshroom.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(GreenJellyshroomDisplayItem animatable) {
        return new ResourceLocation("slugterra", "geo/jellyshroom.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(GreenJellyshroomDisplayItem entity) {
		  return new ResourceLocation("slugterra", "textures/block/greenjellyshroom.png");
    }
}
