package pelsarix.legendsofslugterra.block.renderer;

import pelsarix.legendsofslugterra.block.entity.OrangeJellyshroomTileEntity;
import pelsarix.legendsofslugterra.block.model.OrangeJellyshroomBlockModel;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

/**
 * The render type comes from getTextureLocation(animatable); the texture, buffer source and
 * partial tick passed to getRenderType go unused.
 */
public class OrangeJellyshroomTileRenderer extends GeoBlockRenderer<OrangeJellyshroomTileEntity> {

	public OrangeJellyshroomTileRenderer() {
		super(new OrangeJellyshroomBlockModel());
	}

	@Override
	public RenderType getRenderType(OrangeJellyshroomTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}

}
