/*
 * Draws the Grenuke velocimorph as an animated GeckoLib model rather than an item sprite. One
 * GrenukeVelocimorphModel, owned by this renderer, supplies geometry, texture and animations for
 * every such entity, and getRenderType picks the render type for each draw.
 */
package pelsarix.legendsofslugterra.client.renderer;

import pelsarix.legendsofslugterra.entity.GrenukeVelocimorphEntity;
import pelsarix.legendsofslugterra.entity.model.GrenukeVelocimorphModel;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class GrenukeVelocimorphRenderer extends GeoEntityRenderer<GrenukeVelocimorphEntity> {
    public GrenukeVelocimorphRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new GrenukeVelocimorphModel());
        // Set after the parent constructor, so 0.5 overrides whatever it left in f_114477_.
        this.f_114477_ = 0.5f;
    }

    @Override
    public RenderType getRenderType(GrenukeVelocimorphEntity animatable,
                                    ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // The type is built from m_5478_ for the entity; the texture parameter plays no part in
        // it.
        return RenderType.m_110473_(this.m_5478_(animatable));
    }
}
