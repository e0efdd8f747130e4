/*
 * Draws the Hoverbug entity with GeckoLib. One HoverbugModel made in the constructor supplies
 * geometry, texture and animations for every Hoverbug, and getRenderType decides the render type
 * GeckoLib uses for each draw.
 */
package pelsarix.legendsofslugterra.client.renderer;

import pelsarix.legendsofslugterra.entity.HoverbugEntity;
import pelsarix.legendsofslugterra.entity.model.HoverbugModel;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class HoverbugRenderer extends GeoEntityRenderer<HoverbugEntity> {
    public HoverbugRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new HoverbugModel());
        // Assigned after super, so 0.5 overrides any value the parent constructors left in
        // f_114477_.
        this.f_114477_ = 0.5f;
    }

    @Override
    public RenderType getRenderType(HoverbugEntity animatable,
                                    ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // Built from m_5478_ for the entity, so the texture argument does not affect the type.
        return RenderType.m_110473_(this.m_5478_(animatable));
    }
}
