/*
 * Gives GeckoLib fixed geometry and animation paths for the driftling entity. Its texture path is
 * built directly from getTexture(), with no variant lookup.
 */
package pelsarix.legendsofslugterra.entity.model;

import pelsarix.legendsofslugterra.entity.DriftlingEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class DriftlingModel extends GeoModel<DriftlingEntity> {
	@Override
	public ResourceLocation getAnimationResource(DriftlingEntity object) {
		return new ResourceLocation("slugterra", "animations/driftling.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(DriftlingEntity object) {
		return new ResourceLocation("slugterra", "geo/driftling.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(DriftlingEntity object) {
		// Whatever getTexture() returns becomes the file name under textures/entities, with .png
		// appended.
		return new ResourceLocation("slugterra", "textures/entities/" + object.getTexture() + ".png");
	}
}
