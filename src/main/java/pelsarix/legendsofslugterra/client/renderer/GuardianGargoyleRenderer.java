/*
 * Draws the Guardian Gargoyle entity through GeckoLib. The renderer keeps one
 * GuardianGargoyleModel, which provides geometry, texture and animations for all Guardian
 * Gargoyles it draws, and getRenderType decides which render type GeckoLib uses for each draw.
 */
package pelsarix.legendsofslugterra.client.renderer;

import pelsarix.legendsofslugterra.entity.GuardianGargoyleEntity;
import pelsarix.legendsofslugterra.entity.model.GuardianGargoyleModel;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class GuardianGargoyleRenderer extends GeoEntityRenderer<GuardianGargoyleEntity> {
    public GuardianGargoyleRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new GuardianGargoyleModel());
        // This is written after super returns, so 0.5 replaces any value the parent constructors
        // gave f_114477_.
        this.f_114477_ = 0.5f;
    }

    @Override
    public RenderType getRenderType(GuardianGargoyleEntity animatable,
                                    ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // The result follows m_5478_ for the entity, so a different texture argument would not
        // change it.
        return RenderType.m_110473_(this.m_5478_(animatable));
    }
}
