/*
 * Points GeckoLib at the white boon doc entity's resources. It has its own wboondoc geometry and
 * animation files and a variant texture looked up under its own key.
 */
package pelsarix.legendsofslugterra.entity.model;

import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.entity.BoonDocWhiteEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BoonDocWhiteModel extends GeoModel<BoonDocWhiteEntity> {

	@Override
	public ResourceLocation getAnimationResource(BoonDocWhiteEntity entity) {
		return new ResourceLocation("slugterra", "animations/wboondoc.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BoonDocWhiteEntity entity) {
		return new ResourceLocation("slugterra", "geo/wboondoc.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(BoonDocWhiteEntity entity) {
		String variantName = entity.getVariant();
		String texture = entity.getVariantTextureProto();
		// The key boon_doc_white is distinct from the green model's boon_doc. The two entities
		// therefore pass different keys to VariantConfig even when their variant names match.
		return VariantConfig.GetRegisteredTexture("boon_doc_white", variantName, texture, new ResourceLocation(
				"slugterra", "textures/entities/" + entity.getTexture() + ".png"));
	}
}
