/*
 * Tells GeckoLib which fixed geometry and animation the enigmo entity uses. Its texture is
 * resolved from the variant through VariantConfig.
 */
package pelsarix.legendsofslugterra.entity.model;

import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.entity.EnigmoEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class EnigmoModel extends GeoModel<EnigmoEntity> {

	@Override
	public ResourceLocation getAnimationResource(EnigmoEntity object) {
		return new ResourceLocation("slugterra", "animations/enigmo.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(EnigmoEntity object) {
		return new ResourceLocation("slugterra", "geo/enigmo.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(EnigmoEntity object) {
		String variantName = object.getVariant();
		String texture = object.getVariantTextureProto();
		// Passes the key enigmo, the variant name, the proto texture name and a location from
		// getTexture(), and returns VariantConfig's answer.
		return VariantConfig.GetRegisteredTexture("enigmo", variantName, texture, new ResourceLocation(
				"slugterra", "textures/entities/" + object.getTexture() + ".png"));
	}
}
