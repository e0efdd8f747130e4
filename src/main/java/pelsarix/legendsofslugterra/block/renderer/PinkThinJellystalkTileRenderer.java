/*
 * Renders the pink thin jellystalk block entity with GeckoLib's GeoBlockRenderer, using the block
 * model passed to the superclass constructor and overriding only the render type choice.
 */
package pelsarix.legendsofslugterra.block.renderer;

import pelsarix.legendsofslugterra.block.entity.PinkThinJellystalkTileEntity;
import pelsarix.legendsofslugterra.block.model.PinkThinJellystalkBlockModel;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class PinkThinJellystalkTileRenderer extends GeoBlockRenderer<PinkThinJellystalkTileEntity>{
	
	public PinkThinJellystalkTileRenderer() {
		super(new PinkThinJellystalkBlockModel());
	}
	
	@Override
	public RenderType getRenderType(PinkThinJellystalkTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture argument is ignored, and the texture is looked up again through
		// getTextureLocation for this animatable before RenderType.m_110473_ is applied.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}

}
