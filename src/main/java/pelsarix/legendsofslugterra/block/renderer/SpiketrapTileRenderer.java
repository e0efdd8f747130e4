package pelsarix.legendsofslugterra.block.renderer;

import pelsarix.legendsofslugterra.block.entity.SpiketrapTileEntity;
import pelsarix.legendsofslugterra.block.model.SpiketrapBlockModel;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

/**
 * The render type comes from getTextureLocation(animatable); the texture, buffer source and
 * partial tick passed to getRenderType go unused.
 */
public class SpiketrapTileRenderer extends GeoBlockRenderer<SpiketrapTileEntity> {

	public SpiketrapTileRenderer() {
		super(new SpiketrapBlockModel());
	}

	@Override
	public RenderType getRenderType(SpiketrapTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}

}
