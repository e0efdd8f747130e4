/*
 * Draws the boon doc entity with GeckoLib and BoonDocModel, building the render type from its
 * texture.
 */
package pelsarix.legendsofslugterra.client.renderer;

import pelsarix.legendsofslugterra.entity.BoonDocEntity;
import pelsarix.legendsofslugterra.entity.model.BoonDocModel;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class BoonDocRenderer extends GeoEntityRenderer<BoonDocEntity> {
    public BoonDocRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new BoonDocModel());
        // The inherited f_114477_ is set to 0.5 once, in the constructor.
        this.f_114477_ = 0.5f;
    }

    @Override
    public RenderType getRenderType(BoonDocEntity animatable,
                                    ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // The texture comes from m_5478_, not from the texture argument, before m_110473_ wraps
        // it, and the other parameters are unused.
        return RenderType.m_110473_(this.m_5478_(animatable));
    }
}
