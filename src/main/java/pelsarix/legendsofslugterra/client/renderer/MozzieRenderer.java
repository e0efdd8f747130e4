/*
 * Draws MozzieEntity with GeckoLib's GeoEntityRenderer and MozzieModel; getRenderType rebuilds the
 * render type from this renderer's own m_5478_ result for the entity.
 */
package pelsarix.legendsofslugterra.client.renderer;

import pelsarix.legendsofslugterra.entity.MozzieEntity;
import pelsarix.legendsofslugterra.entity.model.MozzieModel;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class MozzieRenderer extends GeoEntityRenderer<MozzieEntity> {
    public MozzieRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new MozzieModel());
        // Inherited field f_114477_ is set to 0.5f, the same value the other GeckoLib renderers
        // here use.
        this.f_114477_ = 0.5f;
    }

    @Override
    public RenderType getRenderType(MozzieEntity animatable,
                                    ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // The texture argument is ignored; m_5478_ is asked again for this entity, and its result
        // goes to RenderType.m_110473_.
        return RenderType.m_110473_(this.m_5478_(animatable));
    }
}
