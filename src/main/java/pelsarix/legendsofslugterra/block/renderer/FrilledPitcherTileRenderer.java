package pelsarix.legendsofslugterra.block.renderer;

import pelsarix.legendsofslugterra.block.entity.FrilledPitcherTileEntity;
import pelsarix.legendsofslugterra.block.model.FrilledPitcherBlockModel;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

/**
 * The render type comes from getTextureLocation(animatable); the texture, buffer source and
 * partial tick passed to getRenderType go unused.
 */
public class FrilledPitcherTileRenderer extends GeoBlockRenderer<FrilledPitcherTileEntity> {

	public FrilledPitcherTileRenderer() {
		super(new FrilledPitcherBlockModel());
	}

	@Override
	public RenderType getRenderType(FrilledPitcherTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}

}
