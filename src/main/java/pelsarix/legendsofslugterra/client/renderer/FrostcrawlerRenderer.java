/*
 * Draws the Frostcrawler entity through GeckoLib. The renderer keeps one FrostcrawlerModel, which
 * supplies geometry, texture and animations for every Frostcrawler drawn, and GeckoLib calls
 * getRenderType to choose the render type each time.
 */
package pelsarix.legendsofslugterra.client.renderer;

import pelsarix.legendsofslugterra.entity.FrostcrawlerEntity;
import pelsarix.legendsofslugterra.entity.model.FrostcrawlerModel;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class FrostcrawlerRenderer extends GeoEntityRenderer<FrostcrawlerEntity> {
    public FrostcrawlerRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new FrostcrawlerModel());
        // Because this runs after super, 0.5 replaces any value the parent constructors set on
        // f_114477_.
        this.f_114477_ = 0.5f;
    }

    @Override
    public RenderType getRenderType(FrostcrawlerEntity animatable,
                                    ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // The result comes from m_5478_ applied to the entity, so the texture argument does not
        // change the type returned.
        return RenderType.m_110473_(this.m_5478_(animatable));
    }
}
