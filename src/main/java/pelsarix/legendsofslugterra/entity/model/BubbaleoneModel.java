/*
 * Supplies GeckoLib with the bubbaleone entity's fixed geometry and animation files. It also
 * supplies a texture chosen by variant, using the proto texture name.
 */
package pelsarix.legendsofslugterra.entity.model;

import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.entity.BubbaleoneEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BubbaleoneModel extends GeoModel<BubbaleoneEntity> {

	@Override
	public ResourceLocation getAnimationResource(BubbaleoneEntity entity) {
		return new ResourceLocation("slugterra", "animations/bubbaleone.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BubbaleoneEntity entity) {
		return new ResourceLocation("slugterra", "geo/bubbaleone.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(BubbaleoneEntity entity) {
		String variantName = entity.getVariant();
		String texture = entity.getVariantTextureProto();
		// Passes the key bubbaleone, the variant name, the proto texture name and a location built
		// from getTexture() to VariantConfig, then returns its result.
		return VariantConfig.GetRegisteredTexture("bubbaleone", variantName, texture, new ResourceLocation(
				"slugterra", "textures/entities/" + entity.getTexture() + ".png"));
	}
}
