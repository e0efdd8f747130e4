/*
 * Renders the stat modulator display item with GeckoLib's GeoItemRenderer, driven by the model
 * handed to the superclass, and overrides only how the render type is picked.
 */
package pelsarix.legendsofslugterra.block.renderer;

import pelsarix.legendsofslugterra.block.display.StatModulatorDisplayItem;
import pelsarix.legendsofslugterra.block.model.StatModulatorDisplayModel;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class StatModulatorDisplayItemRenderer extends GeoItemRenderer<StatModulatorDisplayItem>{
	
	public StatModulatorDisplayItemRenderer() {
		super(new StatModulatorDisplayModel());
	}
	
	@Override
	public RenderType getRenderType(StatModulatorDisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture parameter goes unused, and the render type is built from getTextureLocation
		// on the animatable, so it follows the texture the renderer resolves.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}

}
