/*
 * Supplies GeckoLib with the resources for rendering an XmitterEntity: fixed animation and
 * geometry files in the slugterra namespace, plus a texture chosen per entity through
 * VariantConfig under the "xmitter" key.
 */
package pelsarix.legendsofslugterra.entity.model;

import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.entity.XmitterEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class XmitterModel extends GeoModel<XmitterEntity> {
	@Override
	public ResourceLocation getAnimationResource(XmitterEntity entity) {
		return new ResourceLocation("slugterra", "animations/xmitter.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(XmitterEntity entity) {
		return new ResourceLocation("slugterra", "geo/xmitter.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(XmitterEntity entity) {
		String variantName = entity.getVariant();
		String texture = entity.getVariantTextureProto();
		// The last argument is built on every call from getTexture(); a value of "xmitter_gold"
		// would give slugterra:textures/entities/xmitter_gold.png.
		return VariantConfig.GetRegisteredTexture("xmitter", variantName, texture, new ResourceLocation("slugterra", "textures/entities/" + entity.getTexture() + ".png"));
	}
}
