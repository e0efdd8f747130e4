/*
 * Draws the Lariat entity with GeckoLib. The renderer owns one LariatModel that supplies geometry,
 * texture and animations for every Lariat, and GeckoLib asks getRenderType for the render type
 * each time it draws one.
 */
package pelsarix.legendsofslugterra.client.renderer;

import pelsarix.legendsofslugterra.entity.LariatEntity;
import pelsarix.legendsofslugterra.entity.model.LariatModel;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class LariatRenderer extends GeoEntityRenderer<LariatEntity> {
    public LariatRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new LariatModel());
        // Set after super, so 0.5 overrides any value the parent constructors put in f_114477_.
        this.f_114477_ = 0.5f;
    }

    @Override
    public RenderType getRenderType(LariatEntity animatable,
                                    ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // The type is derived from m_5478_ for the entity, so the texture argument does not change
        // it.
        return RenderType.m_110473_(this.m_5478_(animatable));
    }
}
