/*
 * Draws the Flopper entity through GeckoLib. The renderer holds one FlopperModel, which supplies
 * geometry, texture and animations for every Flopper it draws, and GeckoLib asks getRenderType
 * which render type to use each time it draws one.
 */
package pelsarix.legendsofslugterra.client.renderer;

import pelsarix.legendsofslugterra.entity.FlopperEntity;
import pelsarix.legendsofslugterra.entity.model.FlopperModel;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class FlopperRenderer extends GeoEntityRenderer<FlopperEntity> {
    public FlopperRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new FlopperModel());
        // This assignment runs after super returns, so 0.5 replaces any value the parent
        // constructors left in the inherited f_114477_.
        this.f_114477_ = 0.5f;
    }

    @Override
    public RenderType getRenderType(FlopperEntity animatable,
                                    ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // The type is built from m_5478_ for this entity, so the texture argument passed in has no
        // effect on the result.
        return RenderType.m_110473_(this.m_5478_(animatable));
    }
}
