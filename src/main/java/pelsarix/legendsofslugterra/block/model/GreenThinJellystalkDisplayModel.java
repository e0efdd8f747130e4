/*
 * Supplies fixed GeckoLib resources for the green thin jellystalk display item, which has no state
 * to switch on: it always shows the bottom geometry and animation, the same files
 * GreenThinJellystalkBlockModel picks when blockstateNew is 0, with the green texture.
 */
package pelsarix.legendsofslugterra.block.model;

import pelsarix.legendsofslugterra.block.display.GreenThinJellystalkDisplayItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class GreenThinJellystalkDisplayModel extends GeoModel<GreenThinJellystalkDisplayItem> {
	@Override
	public ResourceLocation getAnimationResource(GreenThinJellystalkDisplayItem animatable) {
		return new ResourceLocation("slugterra", "animations/jelly_stalk_bottom.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(GreenThinJellystalkDisplayItem animatable) {
		return new ResourceLocation("slugterra", "geo/jelly_stalk_bottom.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(GreenThinJellystalkDisplayItem entity) {
		return new ResourceLocation("slugterra", "textures/block/greenthinjellystalk.png");
	}
}
