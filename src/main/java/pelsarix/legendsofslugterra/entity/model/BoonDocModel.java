/*
 * Points GeckoLib at the boon doc entity's resources. The geometry and animation files are named
 * boondocgreen, while the texture lookup uses the separate key boon_doc.
 */
package pelsarix.legendsofslugterra.entity.model;

import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.entity.BoonDocEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BoonDocModel extends GeoModel<BoonDocEntity> {

	@Override
	public ResourceLocation getAnimationResource(BoonDocEntity entity) {
		return new ResourceLocation("slugterra", "animations/boondocgreen.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BoonDocEntity entity) {
		return new ResourceLocation("slugterra", "geo/boondocgreen.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(BoonDocEntity entity) {
		String variantName = entity.getVariant();
		String texture = entity.getVariantTextureProto();
		// The key boon_doc differs from the boondocgreen file names above. Each string has to
		// match its own target, so renaming one does not require renaming the other.
		return VariantConfig.GetRegisteredTexture("boon_doc", variantName, texture, new ResourceLocation(
				"slugterra", "textures/entities/" + entity.getTexture() + ".png"));
	}
}
