/*
 * Tells GeckoLib which fixed geometry and animation the forgesmelter entity uses. Its texture is
 * looked up by variant through VariantConfig.
 */
package pelsarix.legendsofslugterra.entity.model;

import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.entity.ForgesmelterEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ForgesmelterModel extends GeoModel<ForgesmelterEntity> {

	@Override
	public ResourceLocation getAnimationResource(ForgesmelterEntity entity) {
		return new ResourceLocation("slugterra", "animations/forgesmelter.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ForgesmelterEntity entity) {
		return new ResourceLocation("slugterra", "geo/forgesmelter.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ForgesmelterEntity entity) {
		String variantName = entity.getVariant();
		String texture = entity.getVariantTextureProto();
		// Sends the key forgesmelter, the variant name, the proto texture name and a location
		// built from getTexture(), which must be a valid lowercase path.
		return VariantConfig.GetRegisteredTexture("forgesmelter", variantName, texture, new ResourceLocation(
				"slugterra", "textures/entities/" + entity.getTexture() + ".png"));
	}
}
