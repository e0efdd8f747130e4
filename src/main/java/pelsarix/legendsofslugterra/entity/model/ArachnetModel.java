/*
 * Maps the arachnet entity to its GeckoLib geometry, animation and texture. The first two are
 * fixed paths in the slugterra namespace, and the texture depends on the entity's variant.
 */
package pelsarix.legendsofslugterra.entity.model;

import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.entity.ArachnetEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ArachnetModel extends GeoModel<ArachnetEntity> {

	@Override
	public ResourceLocation getAnimationResource(ArachnetEntity entity) {
		return new ResourceLocation("slugterra", "animations/arachnet.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ArachnetEntity entity) {
		return new ResourceLocation("slugterra", "geo/arachnet.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ArachnetEntity entity) {
		String variantName = entity.getVariant();
		String texture = entity.getVariantTextureProto();
		// The location from getTexture() is built on every call, whatever the variant. It is
		// passed to VariantConfig with the variant and proto names under the key arachnet.
		return VariantConfig.GetRegisteredTexture("arachnet", variantName, texture, new ResourceLocation(
				"slugterra", "textures/entities/" + entity.getTexture() + ".png"));
	}
}
