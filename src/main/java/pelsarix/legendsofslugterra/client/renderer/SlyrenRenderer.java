/*
 * Draws SlyrenEntity via GeoEntityRenderer and SlyrenModel, with getRenderType rebuilding the
 * render type from this renderer's m_5478_ result.
 */
package pelsarix.legendsofslugterra.client.renderer;

import pelsarix.legendsofslugterra.entity.SlyrenEntity;
import pelsarix.legendsofslugterra.entity.model.SlyrenModel;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SlyrenRenderer extends GeoEntityRenderer<SlyrenEntity> {
    public SlyrenRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new SlyrenModel());
        // f_114477_ is set to 0.5f at construction.
        this.f_114477_ = 0.5f;
    }

    @Override
    public RenderType getRenderType(SlyrenEntity animatable,
                                    ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // Uses m_5478_(animatable) instead of the texture parameter when calling
        // RenderType.m_110473_; bufferSource and partialTick are not read.
        return RenderType.m_110473_(this.m_5478_(animatable));
    }
}
