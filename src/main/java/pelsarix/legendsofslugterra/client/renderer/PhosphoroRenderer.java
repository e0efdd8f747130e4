/*
 * Renders PhosphoroEntity with GeckoLib, combining GeoEntityRenderer with PhosphoroModel and
 * overriding only how the render type is picked.
 */
package pelsarix.legendsofslugterra.client.renderer;

import pelsarix.legendsofslugterra.entity.PhosphoroEntity;
import pelsarix.legendsofslugterra.entity.model.PhosphoroModel;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class PhosphoroRenderer extends GeoEntityRenderer<PhosphoroEntity> {
    public PhosphoroRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new PhosphoroModel());
        // f_114477_ is set to 0.5f, the same as the other GeckoLib renderers in these files.
        this.f_114477_ = 0.5f;
    }

    @Override
    public RenderType getRenderType(PhosphoroEntity animatable,
                                    ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // The render type is made from this renderer's m_5478_ result via RenderType.m_110473_;
        // the texture argument is not used.
        return RenderType.m_110473_(this.m_5478_(animatable));
    }
}
