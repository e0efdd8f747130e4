/*
 * Renders WhiteLightRayEntity with the vanilla ArrowRenderer, changing nothing but the texture
 * lookup.
 */
package pelsarix.legendsofslugterra.client.renderer;

import pelsarix.legendsofslugterra.entity.WhiteLightRayEntity;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws the projectile as a plain arrow.
 */
public class WhiteLightRayRenderer extends ArrowRenderer<WhiteLightRayEntity> {
    public WhiteLightRayRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager);
    }

    /**
     * The entity argument is not read, so all instances share the one minecraft-namespace arrow
     * texture whatever their state.
     */
    @Override
    public ResourceLocation m_5478_(WhiteLightRayEntity entity) {
        return new ResourceLocation("minecraft", "textures/entity/projectiles/arrow.png");
    }
}
