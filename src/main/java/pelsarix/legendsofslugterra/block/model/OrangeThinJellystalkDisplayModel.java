/*
 * Returns fixed GeckoLib resources for the orange thin jellystalk display item, which has no state
 * to read. It uses the bottom geometry and animation, matching case 0 of
 * OrangeThinJellystalkBlockModel, plus the orange stalk texture, so the item looks like a stalk
 * whose blockstateNew is 0.
 */
package pelsarix.legendsofslugterra.block.model;

import pelsarix.legendsofslugterra.block.display.OrangeThinJellystalkDisplayItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class OrangeThinJellystalkDisplayModel extends GeoModel<OrangeThinJellystalkDisplayItem> {
	@Override
	public ResourceLocation getAnimationResource(OrangeThinJellystalkDisplayItem animatable) {
		return new ResourceLocation("slugterra", "animations/jelly_stalk_bottom.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(OrangeThinJellystalkDisplayItem animatable) {
		return new ResourceLocation("slugterra", "geo/jelly_stalk_bottom.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(OrangeThinJellystalkDisplayItem entity) {
		return new ResourceLocation("slugterra", "textures/block/orangethinjellystalk.png");
	}
}
