/*
 * Supplies GeckoLib with the fandango entity's constant geometry and animation paths, plus a
 * texture that varies with the entity's variant.
 */
package pelsarix.legendsofslugterra.entity.model;

import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.entity.FandangoEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FandangoModel extends GeoModel<FandangoEntity> {

	@Override
	public ResourceLocation getAnimationResource(FandangoEntity entity) {
		return new ResourceLocation("slugterra", "animations/fandango.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(FandangoEntity entity) {
		return new ResourceLocation("slugterra", "geo/fandango.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(FandangoEntity entity) {
		String variantName = entity.getVariant();
		String texture = entity.getVariantTextureProto();
		// The getTexture() location is built on every call and handed over with the variant and
		// proto names under the key fandango.
		return VariantConfig.GetRegisteredTexture("fandango", variantName, texture, new ResourceLocation(
				"slugterra", "textures/entities/" + entity.getTexture() + ".png"));
	}
}
