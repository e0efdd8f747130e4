/*
 * Supplies GeckoLib with resources for the blastipede entity. Geometry and animation come from
 * fixed files, and the texture is resolved per variant through VariantConfig.
 */
package pelsarix.legendsofslugterra.entity.model;

import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.entity.BlastipedeEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BlastipedeModel extends GeoModel<BlastipedeEntity> {
	@Override
	public ResourceLocation getAnimationResource(BlastipedeEntity blastipedeEntity) {
		return new ResourceLocation("slugterra", "animations/blastipede.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BlastipedeEntity blastipedeEntity) {
		return new ResourceLocation("slugterra", "geo/blastipede.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(BlastipedeEntity blastipede) {
		String variantName = blastipede.getVariant();
		String texture = blastipede.getVariantTextureProto();
		// Sends the key blastipede with the variant name, the proto texture name and a location
		// built from getTexture(). The result of VariantConfig is returned as is.
		return VariantConfig.GetRegisteredTexture("blastipede", variantName, texture, new ResourceLocation(
				"slugterra", "textures/entities/" + blastipede.getTexture() + ".png"));
	}
}
