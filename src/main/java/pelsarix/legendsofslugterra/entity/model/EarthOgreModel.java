/*
 * Gives GeckoLib the earth ogre's resources. It reuses the iceogre geometry and animation files,
 * while its texture comes straight from getTexture().
 */
package pelsarix.legendsofslugterra.entity.model;

import pelsarix.legendsofslugterra.entity.EarthOgreEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class EarthOgreModel extends GeoModel<EarthOgreEntity> {

	@Override
	public ResourceLocation getAnimationResource(EarthOgreEntity entity) {
		// Both this path and the model path name iceogre files. The earth ogre therefore shares
		// its shape and motion with whatever those files define.
		return new ResourceLocation("slugterra", "animations/iceogre.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(EarthOgreEntity entity) {
		return new ResourceLocation("slugterra", "geo/iceogre.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(EarthOgreEntity entity) {
		return new ResourceLocation("slugterra", "textures/entities/" + entity.getTexture() + ".png");
	}
}
