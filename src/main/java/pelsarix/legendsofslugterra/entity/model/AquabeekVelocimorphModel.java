/*
 * Tells GeckoLib which geometry, animation and texture to use for the velocimorph form of the
 * aquabeek. This form has its own geometry and animation files, but its texture lookup reuses the
 * base form's key.
 */
package pelsarix.legendsofslugterra.entity.model;

import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.entity.AquabeekVelocimorphEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class AquabeekVelocimorphModel extends GeoModel<AquabeekVelocimorphEntity> {

	@Override
	public ResourceLocation getAnimationResource(AquabeekVelocimorphEntity entity) {
		return new ResourceLocation("slugterra", "animations/aquabeekvelocimorph.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(AquabeekVelocimorphEntity entity) {
		return new ResourceLocation("slugterra", "geo/aquabeekvelocimorph.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(AquabeekVelocimorphEntity entity) {
		String variantName = entity.getVariant();
		String texture = entity.getVariantTextureVelo();
		// Uses the same key, aquabeek, as the base model. The only thing that tells this form's
		// request apart is the velo texture name, passed in place of the proto one.
		return VariantConfig.GetRegisteredTexture("aquabeek", variantName, texture, new ResourceLocation(
				"slugterra", "textures/entities/" + entity.getTexture() + ".png"));
	}
}
