/*
 * Draws the white boon doc with GeckoLib and its own BoonDocWhiteModel, separate from
 * BoonDocRenderer, with the render type made from the entity's texture.
 */
package pelsarix.legendsofslugterra.client.renderer;

import pelsarix.legendsofslugterra.entity.BoonDocWhiteEntity;
import pelsarix.legendsofslugterra.entity.model.BoonDocWhiteModel;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class BoonDocWhiteRenderer extends GeoEntityRenderer<BoonDocWhiteEntity> {
    public BoonDocWhiteRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new BoonDocWhiteModel());
        // The inherited f_114477_ is 0.5, the same value as for the plain boon doc.
        this.f_114477_ = 0.5f;
    }

    @Override
    public RenderType getRenderType(BoonDocWhiteEntity animatable,
                                    ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // m_110473_ gets the texture that m_5478_ returns for this entity, and the texture,
        // bufferSource and partialTick arguments are not read.
        return RenderType.m_110473_(this.m_5478_(animatable));
    }
}
