/*
 * Draws the cyan thin jellystalk block entity with GeckoLib, taking geometry, animation and
 * texture from a CyanThinJellystalkBlockModel.
 */
package pelsarix.legendsofslugterra.block.renderer;

import pelsarix.legendsofslugterra.block.entity.CyanThinJellystalkTileEntity;
import pelsarix.legendsofslugterra.block.model.CyanThinJellystalkBlockModel;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

/**
 * The render type comes from getTextureLocation(animatable); the texture, buffer source and
 * partial tick passed to getRenderType go unused.
 */
public class CyanThinJellystalkTileRenderer extends GeoBlockRenderer<CyanThinJellystalkTileEntity> {

	/**
	 * Every renderer instance builds its own model object, which then answers every path lookup.
	 */
	public CyanThinJellystalkTileRenderer() {
		super(new CyanThinJellystalkBlockModel());
	}

	@Override
	public RenderType getRenderType(CyanThinJellystalkTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture goes to m_110473_ as the model returns it for this animatable, so a texture
		// change belongs in the model rather than here.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}

}
