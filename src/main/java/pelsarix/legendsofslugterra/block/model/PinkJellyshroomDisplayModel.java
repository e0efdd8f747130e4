/*
 * Returns the same three slugterra resources as PinkJellyshroomBlockModel, so the pink jellyshroom
 * display item renders like the placed block. The argument is never read, and the paths must stay
 * identical in both classes for the two to match.
 */
package pelsarix.legendsofslugterra.block.model;

import pelsarix.legendsofslugterra.block.display.PinkJellyshroomDisplayItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class PinkJellyshroomDisplayModel extends GeoModel<PinkJellyshroomDisplayItem> {
	@Override
	public ResourceLocation getAnimationResource(PinkJellyshroomDisplayItem animatable) {
		return new ResourceLocation("slugterra", "animations/jellyshroom.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(PinkJellyshroomDisplayItem animatable) {
		return new ResourceLocation("slugterra", "geo/jellyshroom.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(PinkJellyshroomDisplayItem entity) {
		return new ResourceLocation("slugterra", "textures/block/pinkjellyshroom.png");
	}
}
