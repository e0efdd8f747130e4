/*
 * Renders the dirt urchin spike projectile with the vanilla arrow renderer and the vanilla arrow
 * texture.
 */
package pelsarix.legendsofslugterra.client.renderer;

import pelsarix.legendsofslugterra.entity.DirtUrchinSpikesEntity;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws the projectile as a plain arrow.
 */
public class DirtUrchinSpikesRenderer extends ArrowRenderer<DirtUrchinSpikesEntity> {
    public DirtUrchinSpikesRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager);
    }

    @Override
    public ResourceLocation m_5478_(DirtUrchinSpikesEntity entity) {
        // Returns the vanilla arrow texture for every spike without looking at the entity, and
        // builds a new ResourceLocation on each call.
        return new ResourceLocation("minecraft", "textures/entity/projectiles/arrow.png");
    }
}
