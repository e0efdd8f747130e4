package pelsarix.legendsofslugterra.block.renderer;

import pelsarix.legendsofslugterra.block.entity.RicochetPizzaTileEntity;
import pelsarix.legendsofslugterra.block.model.RicochetPizzaBlockModel;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

/**
 * The render type comes from getTextureLocation(animatable); the texture, buffer source and
 * partial tick passed to getRenderType go unused.
 */
public class RicochetPizzaTileRenderer extends GeoBlockRenderer<RicochetPizzaTileEntity> {

	public RicochetPizzaTileRenderer() {
		super(new RicochetPizzaBlockModel());
	}

	@Override
	public RenderType getRenderType(RicochetPizzaTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}

}
