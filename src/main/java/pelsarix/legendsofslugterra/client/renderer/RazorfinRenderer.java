/*
 * Renders RazorfinEntity with GeckoLib, using GeoEntityRenderer with RazorfinModel and overriding
 * only the render type choice.
 */
package pelsarix.legendsofslugterra.client.renderer;

import pelsarix.legendsofslugterra.entity.RazorfinEntity;
import pelsarix.legendsofslugterra.entity.model.RazorfinModel;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RazorfinRenderer extends GeoEntityRenderer<RazorfinEntity> {
    public RazorfinRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new RazorfinModel());
        // Inherited f_114477_ is set to 0.5f, matching the other GeckoLib renderers.
        this.f_114477_ = 0.5f;
    }

    @Override
    public RenderType getRenderType(RazorfinEntity animatable,
                                    ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // Uses RenderType.m_110473_ on m_5478_ for this entity, so the passed texture is not used.
        return RenderType.m_110473_(this.m_5478_(animatable));
    }
}
