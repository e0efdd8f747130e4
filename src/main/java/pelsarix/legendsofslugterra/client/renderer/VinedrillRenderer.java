/*
 * Renders the Vinedrill entity with GeckoLib, with VinedrillModel supplying the model and the
 * render type derived from the entity's own texture.
 */
package pelsarix.legendsofslugterra.client.renderer;

import pelsarix.legendsofslugterra.entity.VinedrillEntity;
import pelsarix.legendsofslugterra.entity.model.VinedrillModel;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class VinedrillRenderer extends GeoEntityRenderer<VinedrillEntity> {
    public VinedrillRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new VinedrillModel());
        this.f_114477_ = 0.5f;
    }

    @Override
    public RenderType getRenderType(VinedrillEntity animatable,
                                    ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // The passed texture is not read; each call wraps this renderer's m_5478_ result for the
        // entity in RenderType.m_110473_ instead.
        return RenderType.m_110473_(this.m_5478_(animatable));
    }
}
