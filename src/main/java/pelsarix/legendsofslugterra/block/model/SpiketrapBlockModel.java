/*
 * Maps the spike trap to its animation, geometry and texture paths in the slugterra namespace,
 * ignoring the animatable on each call.
 */
package pelsarix.legendsofslugterra.block.model;

import pelsarix.legendsofslugterra.block.entity.SpiketrapTileEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Fixed files named after the block id, with no state switch.
 */
public class SpiketrapBlockModel extends GeoModel<SpiketrapTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(SpiketrapTileEntity animatable) {
		// The block entity's controller chooses animations by name from this file: "0" in a loop,
		// other ANIMATION values played once.
		return new ResourceLocation("slugterra", "animations/spiketrap.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SpiketrapTileEntity animatable) {
		return new ResourceLocation("slugterra", "geo/spiketrap.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SpiketrapTileEntity animatable) {
		// Read by the renderer's getRenderType through getTextureLocation.
		return new ResourceLocation("slugterra", "textures/block/spiketrap.png");
	}
}
