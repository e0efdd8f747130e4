/*
 * Draws TazerlingEntity via GeoEntityRenderer and TazerlingModel; getRenderType rebuilds the
 * render type on each call from m_5478_ for the entity.
 */
package pelsarix.legendsofslugterra.client.renderer;

import pelsarix.legendsofslugterra.entity.TazerlingEntity;
import pelsarix.legendsofslugterra.entity.model.TazerlingModel;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class TazerlingRenderer extends GeoEntityRenderer<TazerlingEntity> {
    public TazerlingRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new TazerlingModel());
        // f_114477_ is set to 0.5f, matching the other GeckoLib renderers in these files.
        this.f_114477_ = 0.5f;
    }

    @Override
    public RenderType getRenderType(TazerlingEntity animatable,
                                    ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // Ignores the texture argument and sends m_5478_(animatable) to RenderType.m_110473_;
        // bufferSource and partialTick are unused.
        return RenderType.m_110473_(this.m_5478_(animatable));
    }
}
