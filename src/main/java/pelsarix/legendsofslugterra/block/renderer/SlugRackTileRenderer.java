package pelsarix.legendsofslugterra.block.renderer;

import pelsarix.legendsofslugterra.block.entity.SlugRackTileEntity;
import pelsarix.legendsofslugterra.block.model.SlugRackBlockModel;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

/**
 * The render type comes from getTextureLocation(animatable); the texture, buffer source and
 * partial tick passed to getRenderType go unused.
 */
public class SlugRackTileRenderer extends GeoBlockRenderer<SlugRackTileEntity> {

	public SlugRackTileRenderer() {
		super(new SlugRackBlockModel());
	}

	@Override
	public RenderType getRenderType(SlugRackTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}

}
