/*
 * Tells GeckoLib which geometry, animation and texture to use for the aquabeek entity. The
 * geometry and animation paths are constant, and only the texture follows the entity's variant.
 */
package pelsarix.legendsofslugterra.entity.model;

import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.entity.AquabeekEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class AquabeekModel extends GeoModel<AquabeekEntity> {

	@Override
	public ResourceLocation getAnimationResource(AquabeekEntity entity) {
		return new ResourceLocation("slugterra", "animations/aquabeek.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(AquabeekEntity entity) {
		return new ResourceLocation("slugterra", "geo/aquabeek.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(AquabeekEntity entity) {
		String variantName = entity.getVariant();
		String texture = entity.getVariantTextureProto();
		// Hands VariantConfig the key aquabeek, the variant name, the proto texture name and a
		// location built from getTexture(), then returns whatever it gives back unchanged.
		return VariantConfig.GetRegisteredTexture("aquabeek", variantName, texture, new ResourceLocation(
				"slugterra", "textures/entities/" + entity.getTexture() + ".png"));
	}
}
