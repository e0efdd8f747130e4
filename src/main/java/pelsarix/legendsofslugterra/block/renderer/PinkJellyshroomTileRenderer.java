package pelsarix.legendsofslugterra.block.renderer;

import pelsarix.legendsofslugterra.block.entity.PinkJellyshroomTileEntity;
import pelsarix.legendsofslugterra.block.model.PinkJellyshroomBlockModel;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

/**
 * The render type comes from getTextureLocation(animatable); the texture, buffer source and
 * partial tick passed to getRenderType go unused.
 */
public class PinkJellyshroomTileRenderer extends GeoBlockRenderer<PinkJellyshroomTileEntity> {

	public PinkJellyshroomTileRenderer() {
		super(new PinkJellyshroomBlockModel());
	}

	@Override
	public RenderType getRenderType(PinkJellyshroomTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}

}
