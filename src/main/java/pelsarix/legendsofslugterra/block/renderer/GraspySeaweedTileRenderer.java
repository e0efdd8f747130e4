package pelsarix.legendsofslugterra.block.renderer;

import pelsarix.legendsofslugterra.block.entity.GraspySeaweedTileEntity;
import pelsarix.legendsofslugterra.block.model.GraspySeaweedBlockModel;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

/**
 * The render type comes from getTextureLocation(animatable); the texture, buffer source and
 * partial tick passed to getRenderType go unused.
 */
public class GraspySeaweedTileRenderer extends GeoBlockRenderer<GraspySeaweedTileEntity> {

	public GraspySeaweedTileRenderer() {
		super(new GraspySeaweedBlockModel());
	}

	@Override
	public RenderType getRenderType(GraspySeaweedTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}

}
