/*
 * Supplies GeckoLib with the resources for a VinedrillPlantEntity, picking animation and geometry
 * files by getStage() and the texture through VariantConfig.
 */
package pelsarix.legendsofslugterra.entity.model;

import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.entity.VinedrillPlantEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class VinedrillPlantModel extends GeoModel<VinedrillPlantEntity> {
	@Override
	public ResourceLocation getAnimationResource(VinedrillPlantEntity entity) {
		// Stages 1, 2 and 3 select the small, medium and big animation; any other value, such as 0
		// or 4, falls past the switch to the small one.
		switch (entity.getStage()) {
			case 1 -> {
				return new ResourceLocation("slugterra", "animations/vinedrill_plant_small.animation.json");
			}
			case 2 -> {
				return new ResourceLocation("slugterra", "animations/vinedrill_plant_medium.animation.json");
			}
			case 3 -> {
				return new ResourceLocation("slugterra", "animations/vinedrill_plant_big.animation.json");
			}
		}
		return new ResourceLocation("slugterra", "animations/vinedrill_plant_small.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(VinedrillPlantEntity entity) {
		// Mirrors the stage mapping above, so geometry and animation stay paired; a new stage must
		// be added to both switches.
		switch (entity.getStage()) {
			case 1 -> {
				return new ResourceLocation("slugterra", "geo/vinedrill_plant_small.geo.json");
			}
			case 2 -> {
				return new ResourceLocation("slugterra", "geo/vinedrill_plant_medium.geo.json");
			}
			case 3 -> {
				return new ResourceLocation("slugterra", "geo/vinedrill_plant_big.geo.json");
			}
		}
		return new ResourceLocation("slugterra", "geo/vinedrill_plant_small.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(VinedrillPlantEntity entity) {
		String variantName = entity.getVariant();
		String variantPlantTexture = entity.getVariantPlantTexture();
		// Shares the "vinedrill" key with the slug's model but passes getVariantPlantTexture() in
		// place of the proto texture string the slug model uses.
		return VariantConfig.GetRegisteredTexture("vinedrill", variantName, variantPlantTexture, new ResourceLocation("slugterra", "textures/entities/" + entity.getTexture() + ".png"));
	}
}
