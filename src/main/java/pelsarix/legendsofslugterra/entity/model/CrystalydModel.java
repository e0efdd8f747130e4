/*
 * Gives GeckoLib the crystalyd entity's constant geometry and animation paths. Its texture is
 * resolved through VariantConfig from the entity's variant.
 */
package pelsarix.legendsofslugterra.entity.model;

import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.entity.CrystalydEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class CrystalydModel extends GeoModel<CrystalydEntity> {

	@Override
	public ResourceLocation getAnimationResource(CrystalydEntity entity) {
		return new ResourceLocation("slugterra", "animations/crystalyd.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(CrystalydEntity entity) {
		return new ResourceLocation("slugterra", "geo/crystalyd.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(CrystalydEntity entity) {
		String variantName = entity.getVariant();
		String texture = entity.getVariantTextureProto();
		// Passes the key crystalyd with the variant and proto names. The default location from
		// getTexture() is constructed on every call, even when it is not needed.
		return VariantConfig.GetRegisteredTexture("crystalyd", variantName, texture, new ResourceLocation(
				"slugterra", "textures/entities/" + entity.getTexture() + ".png"));
	}
}
