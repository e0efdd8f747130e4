/*
 * Draws the Geoshard entity with GeckoLib. A single GeoshardModel made here provides geometry,
 * texture and animations for all Geoshards this renderer draws, and getRenderType chooses the
 * render type for each draw.
 */
package pelsarix.legendsofslugterra.client.renderer;

import pelsarix.legendsofslugterra.entity.GeoshardEntity;
import pelsarix.legendsofslugterra.entity.model.GeoshardModel;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class GeoshardRenderer extends GeoEntityRenderer<GeoshardEntity> {
    public GeoshardRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new GeoshardModel());
        // Assigned once super returns, so 0.5 overrides any value the parent constructors left in
        // f_114477_.
        this.f_114477_ = 0.5f;
    }

    @Override
    public RenderType getRenderType(GeoshardEntity animatable,
                                    ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // Derived from m_5478_ for this entity, so the texture argument does not affect the
        // result.
        return RenderType.m_110473_(this.m_5478_(animatable));
    }
}
