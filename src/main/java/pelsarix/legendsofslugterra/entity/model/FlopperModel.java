/*
 * Gives GeckoLib the flopper's fixed geometry and animation. Its texture is chosen from two names
 * depending on whether the entity's sleeping data flag is set.
 */
package pelsarix.legendsofslugterra.entity.model;

import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.entity.FlopperEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FlopperModel extends GeoModel<FlopperEntity> {

	@Override
	public ResourceLocation getAnimationResource(FlopperEntity object) {
		return new ResourceLocation("slugterra", "animations/flopper.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(FlopperEntity object) {
		return new ResourceLocation("slugterra", "geo/flopper.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(FlopperEntity object) {
		boolean DEFLATED = object.getDataSleeping();
		String variantName = object.getVariant();
		// When getDataSleeping() is true, the sleeping texture name goes to VariantConfig. When it
		// is false, the proto name goes instead. The variant name and the default location are the
		// same in both cases.
		String texture = DEFLATED ? object.getVariantFlopperSleepingTexture() : object.getVariantTextureProto();
		return VariantConfig.GetRegisteredTexture("flopper", variantName, texture, new ResourceLocation(
				"slugterra", "textures/entities/" + object.getTexture() + ".png"));
	}
}
