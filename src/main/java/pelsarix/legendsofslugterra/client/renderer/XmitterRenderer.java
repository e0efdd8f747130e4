/*
 * Renders the Xmitter entity with GeckoLib through XmitterModel, drawing it with a render type
 * made from the entity's texture.
 */
package pelsarix.legendsofslugterra.client.renderer;

import pelsarix.legendsofslugterra.entity.XmitterEntity;
import pelsarix.legendsofslugterra.entity.model.XmitterModel;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class XmitterRenderer extends GeoEntityRenderer<XmitterEntity> {
    public XmitterRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new XmitterModel());
        this.f_114477_ = 0.5f;
    }

    @Override
    public RenderType getRenderType(XmitterEntity animatable,
                                    ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // The texture parameter goes unused; each call wraps the m_5478_ result for this entity in
        // RenderType.m_110473_.
        return RenderType.m_110473_(this.m_5478_(animatable));
    }
}
