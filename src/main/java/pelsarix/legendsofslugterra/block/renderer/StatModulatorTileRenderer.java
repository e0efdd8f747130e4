/*
 * Draws the stat modulator block entity through GeckoLib's GeoBlockRenderer with its block model,
 * and replaces only the render type selection.
 */
package pelsarix.legendsofslugterra.block.renderer;

import pelsarix.legendsofslugterra.block.entity.StatModulatorTileEntity;
import pelsarix.legendsofslugterra.block.model.StatModulatorBlockModel;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class StatModulatorTileRenderer extends GeoBlockRenderer<StatModulatorTileEntity>{
	
	public StatModulatorTileRenderer() {
		super(new StatModulatorBlockModel());
	}
	
	@Override
	public RenderType getRenderType(StatModulatorTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Rather than the passed texture, the texture is re-read with getTextureLocation for this
		// animatable and then given to RenderType.m_110473_.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}

}
