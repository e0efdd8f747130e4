/*
 * Supplies GeckoLib with the resources for rendering a VinedrillEntity: fixed animation and
 * geometry files in the slugterra namespace, plus a texture chosen per entity through
 * VariantConfig under the "vinedrill" key.
 */
package pelsarix.legendsofslugterra.entity.model;

import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.entity.VinedrillEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class VinedrillModel extends GeoModel<VinedrillEntity> {
	@Override
	public ResourceLocation getAnimationResource(VinedrillEntity entity) {
		return new ResourceLocation("slugterra", "animations/vinedrill.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(VinedrillEntity entity) {
		return new ResourceLocation("slugterra", "geo/vinedrill.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(VinedrillEntity entity) {
		String variantName = entity.getVariant();
		String texture = entity.getVariantTextureProto();
		// The last argument is built on every call from getTexture(); a value of "vinedrill_blue"
		// would give slugterra:textures/entities/vinedrill_blue.png.
		return VariantConfig.GetRegisteredTexture("vinedrill", variantName, texture, new ResourceLocation("slugterra", "textures/entities/" + entity.getTexture() + ".png"));
	}
}
