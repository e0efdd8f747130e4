/*
 * Draws SandAnglerEntity through GeoEntityRenderer with SandAnglerModel; getRenderType derives the
 * render type from the renderer's own m_5478_ result.
 */
package pelsarix.legendsofslugterra.client.renderer;

import pelsarix.legendsofslugterra.entity.SandAnglerEntity;
import pelsarix.legendsofslugterra.entity.model.SandAnglerModel;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SandAnglerRenderer extends GeoEntityRenderer<SandAnglerEntity> {
    public SandAnglerRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new SandAnglerModel());
        // Sets inherited f_114477_ to 0.5f at construction.
        this.f_114477_ = 0.5f;
    }

    @Override
    public RenderType getRenderType(SandAnglerEntity animatable,
                                    ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // The texture parameter is bypassed: m_5478_(animatable) is fed to RenderType.m_110473_,
        // and bufferSource and partialTick are not read.
        return RenderType.m_110473_(this.m_5478_(animatable));
    }
}
