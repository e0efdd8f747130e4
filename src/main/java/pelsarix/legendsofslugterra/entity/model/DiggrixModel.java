/*
 * Maps the diggrix entity to fixed GeckoLib geometry and animation files, and to a texture picked
 * by its variant.
 */
package pelsarix.legendsofslugterra.entity.model;

import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.entity.DiggrixEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class DiggrixModel extends GeoModel<DiggrixEntity> {

	@Override
	public ResourceLocation getAnimationResource(DiggrixEntity entity) {
		return new ResourceLocation("slugterra", "animations/diggrix.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(DiggrixEntity entity) {
		return new ResourceLocation("slugterra", "geo/diggrix.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(DiggrixEntity entity) {
		String variantName = entity.getVariant();
		String texture = entity.getVariantTextureProto();
		// Sends the key diggrix, the variant name, the proto texture name and the getTexture()
		// location to VariantConfig, and returns its result.
		return VariantConfig.GetRegisteredTexture("diggrix", variantName, texture, new ResourceLocation(
				"slugterra", "textures/entities/" + entity.getTexture() + ".png"));
	}
}
