/*
 * Maps the flaringo entity to fixed GeckoLib geometry and animation files and to a
 * variant-dependent texture.
 */
package pelsarix.legendsofslugterra.entity.model;

import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.entity.FlaringoEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FlaringoModel extends GeoModel<FlaringoEntity> {

	@Override
	public ResourceLocation getAnimationResource(FlaringoEntity entity) {
		return new ResourceLocation("slugterra", "animations/flaringo.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(FlaringoEntity entity) {
		return new ResourceLocation("slugterra", "geo/flaringo.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(FlaringoEntity entity) {
		String variantName = entity.getVariant();
		String texture = entity.getVariantTextureProto();
		// Sends the key flaringo with the variant name and proto texture name. Whatever
		// VariantConfig returns is what gets rendered.
		return VariantConfig.GetRegisteredTexture("flaringo", variantName, texture, new ResourceLocation(
				"slugterra", "textures/entities/" + entity.getTexture() + ".png"));
	}
}
