/*
 * Draws the dirt urchin with GeckoLib and DirtUrchinModel, with a render type made from the
 * entity's texture.
 */
package pelsarix.legendsofslugterra.client.renderer;

import pelsarix.legendsofslugterra.entity.DirtUrchinEntity;
import pelsarix.legendsofslugterra.entity.model.DirtUrchinModel;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class DirtUrchinRenderer extends GeoEntityRenderer<DirtUrchinEntity> {
    public DirtUrchinRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new DirtUrchinModel());
        // The inherited f_114477_ is set to 0.5 once, in the constructor.
        this.f_114477_ = 0.5f;
    }

    @Override
    public RenderType getRenderType(DirtUrchinEntity animatable,
                                    ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // Calls m_5478_ instead of reading the texture argument, so the render type from m_110473_
        // always matches this entity's texture.
        return RenderType.m_110473_(this.m_5478_(animatable));
    }
}
