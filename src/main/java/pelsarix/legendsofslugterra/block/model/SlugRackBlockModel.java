/*
 * Returns the slug rack's animation, geometry and texture paths in the slugterra namespace. No
 * method looks at the animatable passed in, so every rack shares one set of files.
 */
package pelsarix.legendsofslugterra.block.model;

import pelsarix.legendsofslugterra.block.entity.SlugRackTileEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Fixed files named after the block id, with no state switch.
 */
public class SlugRackBlockModel extends GeoModel<SlugRackTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(SlugRackTileEntity animatable) {
		// A new ResourceLocation is made on each call.
		return new ResourceLocation("slugterra", "animations/slug_rack.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SlugRackTileEntity animatable) {
		return new ResourceLocation("slugterra", "geo/slug_rack.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SlugRackTileEntity animatable) {
		// The texture the renderer's getRenderType reads through getTextureLocation.
		return new ResourceLocation("slugterra", "textures/block/slug_rack.png");
	}
}
