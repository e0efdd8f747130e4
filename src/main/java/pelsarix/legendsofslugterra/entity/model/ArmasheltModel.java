/*
 * Gives GeckoLib the armashelt entity's constant geometry and animation paths, plus a texture that
 * VariantConfig picks from the entity's variant.
 */
package pelsarix.legendsofslugterra.entity.model;

import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.entity.ArmasheltEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ArmasheltModel extends GeoModel<ArmasheltEntity> {

	@Override
	public ResourceLocation getAnimationResource(ArmasheltEntity entity) {
		return new ResourceLocation("slugterra", "animations/armashelt.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ArmasheltEntity entity) {
		return new ResourceLocation("slugterra", "geo/armashelt.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ArmasheltEntity entity) {
		String variantName = entity.getVariant();
		String texture = entity.getVariantTextureProto();
		// getTexture() must yield a lowercase, path-safe name. Otherwise the ResourceLocation
		// constructor throws before VariantConfig is ever consulted.
		return VariantConfig.GetRegisteredTexture("armashelt", variantName, texture, new ResourceLocation(
				"slugterra", "textures/entities/" + entity.getTexture() + ".png"));
	}
}
