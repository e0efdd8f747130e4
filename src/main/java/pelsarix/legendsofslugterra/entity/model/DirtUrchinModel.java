/*
 * Points GeckoLib at the dirt urchin entity's resources. Its geometry and animation files are
 * named dirturchin, while the texture is looked up per variant.
 */
package pelsarix.legendsofslugterra.entity.model;

import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.entity.DirtUrchinEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class DirtUrchinModel extends GeoModel<DirtUrchinEntity> {

	@Override
	public ResourceLocation getAnimationResource(DirtUrchinEntity entity) {
		return new ResourceLocation("slugterra", "animations/dirturchin.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(DirtUrchinEntity entity) {
		return new ResourceLocation("slugterra", "geo/dirturchin.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(DirtUrchinEntity entity) {
		String variantName = entity.getVariant();
		String texture = entity.getVariantTextureProto();
		// The key here is dirt_urchin, with an underscore, unlike the dirturchin file names. Each
		// string must match its own config entry or asset as written.
		return VariantConfig.GetRegisteredTexture("dirt_urchin", variantName, texture, new ResourceLocation(
				"slugterra", "textures/entities/" + entity.getTexture() + ".png"));
	}
}
