package pelsarix.legendsofslugterra.block.renderer;

import pelsarix.legendsofslugterra.block.entity.GreenJellystalkTileEntity;
import pelsarix.legendsofslugterra.block.model.GreenJellystalkBlockModel;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

/**
 * The render type comes from getTextureLocation(animatable); the texture, buffer source and
 * partial tick passed to getRenderType go unused.
 */
public class GreenJellystalkTileRenderer extends GeoBlockRenderer<GreenJellystalkTileEntity> {

	public GreenJellystalkTileRenderer() {
		super(new GreenJellystalkBlockModel());
	}

	@Override
	public RenderType getRenderType(GreenJellystalkTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}

}
