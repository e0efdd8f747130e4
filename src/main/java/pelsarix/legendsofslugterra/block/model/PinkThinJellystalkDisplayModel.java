/*
 * Gives GeckoLib constant resources for the pink thin jellystalk display item: the bottom geometry
 * and animation, equal to what PinkThinJellystalkBlockModel returns for blockstateNew 0, and the
 * pink stalk texture. The argument is never read, so every display item renders the same.
 */
package pelsarix.legendsofslugterra.block.model;

import pelsarix.legendsofslugterra.block.display.PinkThinJellystalkDisplayItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class PinkThinJellystalkDisplayModel extends GeoModel<PinkThinJellystalkDisplayItem> {
	@Override
	public ResourceLocation getAnimationResource(PinkThinJellystalkDisplayItem animatable) {
		return new ResourceLocation("slugterra", "animations/jelly_stalk_bottom.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(PinkThinJellystalkDisplayItem animatable) {
		return new ResourceLocation("slugterra", "geo/jelly_stalk_bottom.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(PinkThinJellystalkDisplayItem entity) {
		return new ResourceLocation("slugterra", "textures/block/pinkthinjellystalk.png");
	}
}
