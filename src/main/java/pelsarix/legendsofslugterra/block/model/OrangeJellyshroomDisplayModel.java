/*
 * Points GeckoLib at the same jellyshroom geometry, animation and orange texture as
 * OrangeJellyshroomBlockModel, so the display item matches the placed block. No method reads its
 * argument, and changing a path here but not there would make the two look different.
 */
package pelsarix.legendsofslugterra.block.model;

import pelsarix.legendsofslugterra.block.display.OrangeJellyshroomDisplayItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class OrangeJellyshroomDisplayModel extends GeoModel<OrangeJellyshroomDisplayItem> {
	@Override
	public ResourceLocation getAnimationResource(OrangeJellyshroomDisplayItem animatable) {
		return new ResourceLocation("slugterra", "animations/jellyshroom.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(OrangeJellyshroomDisplayItem animatable) {
		return new ResourceLocation("slugterra", "geo/jellyshroom.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(OrangeJellyshroomDisplayItem entity) {
		return new ResourceLocation("slugterra", "textures/block/orangejellyshroom.png");
	}
}
