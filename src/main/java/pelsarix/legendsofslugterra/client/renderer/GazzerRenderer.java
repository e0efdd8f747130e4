/*
 * Draws the Gazzer entity with GeckoLib. One GazzerModel, held by the renderer, supplies geometry,
 * texture and animations for every Gazzer, and getRenderType fixes the render type GeckoLib uses
 * for each draw.
 */
package pelsarix.legendsofslugterra.client.renderer;

import pelsarix.legendsofslugterra.entity.GazzerEntity;
import pelsarix.legendsofslugterra.entity.model.GazzerModel;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class GazzerRenderer extends GeoEntityRenderer<GazzerEntity> {
    public GazzerRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new GazzerModel());
        // Set after super returns, so 0.5 overrides any value the parent constructors put in
        // f_114477_.
        this.f_114477_ = 0.5f;
    }

    @Override
    public RenderType getRenderType(GazzerEntity animatable,
                                    ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // The texture parameter is not consulted; the type comes from m_5478_ for the entity.
        return RenderType.m_110473_(this.m_5478_(animatable));
    }
}
