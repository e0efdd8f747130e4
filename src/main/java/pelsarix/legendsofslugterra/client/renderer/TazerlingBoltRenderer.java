/*
 * Renders TazerlingBoltEntity with vanilla ArrowRenderer and changes only m_5478_, so every bolt
 * shares one fixed texture.
 */
package pelsarix.legendsofslugterra.client.renderer;

import pelsarix.legendsofslugterra.entity.TazerlingBoltEntity;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws the projectile as a plain arrow.
 */
public class TazerlingBoltRenderer extends ArrowRenderer<TazerlingBoltEntity> {
    public TazerlingBoltRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager);
    }

    @Override
    public ResourceLocation m_5478_(TazerlingBoltEntity entity) {
        // Returns a newly built ResourceLocation in the "minecraft" namespace on each call,
        // pointing at the vanilla arrow image rather than a mod asset.
        return new ResourceLocation("minecraft", "textures/entity/projectiles/arrow.png");
    }
}
