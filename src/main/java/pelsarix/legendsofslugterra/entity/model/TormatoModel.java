/*
 * Supplies GeckoLib with the resources for rendering a TormatoEntity: fixed animation and geometry
 * files in the slugterra namespace, plus a texture chosen per entity through VariantConfig under
 * the "tormato" key.
 */
package pelsarix.legendsofslugterra.entity.model;

import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.entity.TormatoEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class TormatoModel extends GeoModel<TormatoEntity> {
	@Override
	public ResourceLocation getAnimationResource(TormatoEntity entity) {
		return new ResourceLocation("slugterra", "animations/tormato.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(TormatoEntity entity) {
		return new ResourceLocation("slugterra", "geo/tormato.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(TormatoEntity entity) {
		String variantName = entity.getVariant();
		String texture = entity.getVariantTextureProto();
		// The last argument is built on every call from getTexture(); a value of "tormato_red"
		// would give slugterra:textures/entities/tormato_red.png.
		return VariantConfig.GetRegisteredTexture("tormato", variantName, texture, new ResourceLocation("slugterra", "textures/entities/" + entity.getTexture() + ".png"));
	}
}
