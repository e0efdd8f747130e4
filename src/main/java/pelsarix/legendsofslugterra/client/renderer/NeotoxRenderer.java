/*
 * Draws NeotoxEntity via GeoEntityRenderer and NeotoxModel; the render type for each call is
 * rebuilt from this renderer's m_5478_ result.
 */
package pelsarix.legendsofslugterra.client.renderer;

import pelsarix.legendsofslugterra.entity.NeotoxEntity;
import pelsarix.legendsofslugterra.entity.model.NeotoxModel;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class NeotoxRenderer extends GeoEntityRenderer<NeotoxEntity> {
    public NeotoxRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new NeotoxModel());
        // Sets the inherited f_114477_ to 0.5f at construction.
        this.f_114477_ = 0.5f;
    }

    @Override
    public RenderType getRenderType(NeotoxEntity animatable,
                                    ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // The texture parameter is ignored in favour of m_5478_ for the same entity, passed to
        // RenderType.m_110473_.
        return RenderType.m_110473_(this.m_5478_(animatable));
    }
}
