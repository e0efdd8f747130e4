/*
 * Points GeckoLib at the flatulorhinkus entity's resources. The geometry and animation files are
 * spelled flatulohinkus, while the texture key is spelled flatulorhinkus.
 */
package pelsarix.legendsofslugterra.entity.model;

import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.entity.FlatulorhinkusEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FlatulorhinkusModel extends GeoModel<FlatulorhinkusEntity> {

	@Override
	public ResourceLocation getAnimationResource(FlatulorhinkusEntity entity) {
		// The path spelling flatulohinkus must match the asset file names. It is separate from the
		// texture key below, so neither spelling can be changed alone.
		return new ResourceLocation("slugterra", "animations/flatulohinkus.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(FlatulorhinkusEntity entity) {
		return new ResourceLocation("slugterra", "geo/flatulohinkus.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(FlatulorhinkusEntity entity) {
		String variantName = entity.getVariant();
		String texture = entity.getVariantTextureProto();
		// Passes the key flatulorhinkus, the variant name, the proto texture name and a location
		// from getTexture() to VariantConfig.
		return VariantConfig.GetRegisteredTexture("flatulorhinkus", variantName, texture, new ResourceLocation(
				"slugterra", "textures/entities/" + entity.getTexture() + ".png"));
	}
}
