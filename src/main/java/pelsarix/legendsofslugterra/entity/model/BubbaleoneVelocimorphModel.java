/*
 * Tells GeckoLib which resources the velocimorph form of the bubbaleone uses. Geometry and
 * animation have their own files, and the texture goes through the base form's key.
 */
package pelsarix.legendsofslugterra.entity.model;

import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.entity.BubbaleoneVelocimorphEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BubbaleoneVelocimorphModel extends GeoModel<BubbaleoneVelocimorphEntity> {

	@Override
	public ResourceLocation getAnimationResource(BubbaleoneVelocimorphEntity entity) {
		return new ResourceLocation("slugterra", "animations/bubbaleonevelocimorph.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BubbaleoneVelocimorphEntity entity) {
		return new ResourceLocation("slugterra", "geo/bubbaleonevelocimorph.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(BubbaleoneVelocimorphEntity entity) {
		String variantName = entity.getVariant();
		String texture = entity.getVariantTextureVelo();
		// Shares the key bubbaleone with the base model. It asks with getVariantTextureVelo()
		// rather than the proto name, and that is the only difference in what reaches
		// VariantConfig.
		return VariantConfig.GetRegisteredTexture("bubbaleone", variantName, texture, new ResourceLocation(
				"slugterra", "textures/entities/" + entity.getTexture() + ".png"));
	}
}
