/*
 * Hands GeckoLib the same statmodulator geometry and animation and stat_modulator texture that
 * StatModulatorBlockModel uses, so the display item and the placed block render alike. The
 * argument is ignored, and each call builds a new ResourceLocation.
 */
package pelsarix.legendsofslugterra.block.model;

import pelsarix.legendsofslugterra.block.display.StatModulatorDisplayItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class StatModulatorDisplayModel extends GeoModel<StatModulatorDisplayItem> {
	@Override
	public ResourceLocation getAnimationResource(StatModulatorDisplayItem animatable) {
		return new ResourceLocation("slugterra", "animations/statmodulator.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(StatModulatorDisplayItem animatable) {
		return new ResourceLocation("slugterra", "geo/statmodulator.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(StatModulatorDisplayItem entity) {
		return new ResourceLocation("slugterra", "textures/block/stat_modulator.png");
	}
}
