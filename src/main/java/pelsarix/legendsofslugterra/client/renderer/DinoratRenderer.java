/*
 * Draws the dinorat through GeckoLib with a DefaultedEntityGeoModel rather than its own model
 * class, plus a render type from the entity's texture.
 */
package pelsarix.legendsofslugterra.client.renderer;

import pelsarix.legendsofslugterra.entity.DinoratEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class DinoratRenderer extends GeoEntityRenderer<DinoratEntity> {
    public DinoratRenderer(EntityRendererProvider.Context renderManager) {
        // The id slugterra:dinorat is the single source from which the default model derives its
        // geometry, animation and texture locations.
        super(renderManager, new DefaultedEntityGeoModel<>(new ResourceLocation("slugterra", "dinorat")));
        // The inherited f_114477_ is fixed at 0.5.
        this.f_114477_ = 0.5f;
    }

    @Override
    public RenderType getRenderType(DinoratEntity animatable,
                                    ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // The texture is resolved again by m_5478_ rather than taken from the parameter, then
        // wrapped by m_110473_.
        return RenderType.m_110473_(this.m_5478_(animatable));
    }
}
