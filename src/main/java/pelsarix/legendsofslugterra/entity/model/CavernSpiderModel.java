/*
 * Chooses the cavern spider's geometry and animation by size, and takes its texture straight from
 * the entity with no variant lookup.
 */
package pelsarix.legendsofslugterra.entity.model;

import pelsarix.legendsofslugterra.entity.CavernSpiderEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class CavernSpiderModel extends GeoModel<CavernSpiderEntity> {

	@Override
	public ResourceLocation getModelResource(CavernSpiderEntity object) {
		// This method and getAnimationResource both branch on isSmall(). A change to one choice
		// should be mirrored in the other, so that geometry and animation always come from the
		// same size.
		return object.isSmall() ? new ResourceLocation("slugterra", "geo/small_cavern_spider.geo.json")
				: new ResourceLocation("slugterra", "geo/cavern_spider.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(CavernSpiderEntity object) {
		// No VariantConfig step here. For example, a getTexture() of "x" maps directly to
		// slugterra:textures/entities/x.png.
		return new ResourceLocation("slugterra", "textures/entities/" + object.getTexture() + ".png");
	}

	@Override
	public ResourceLocation getAnimationResource(CavernSpiderEntity object) {
		return object.isSmall() ? new ResourceLocation("slugterra", "animations/small_cavern_spider.animation.json")
				: new ResourceLocation("slugterra", "animations/cavern_spider.animation.json");
	}
}
