/*
 * Renders the Frostcrawler velocimorph with vanilla ThrownItemRenderer, which draws the entity's
 * supplied item as a sprite turned toward the camera.
 */
package pelsarix.legendsofslugterra.client.renderer;

import pelsarix.legendsofslugterra.entity.FrostcrawlerVelocimorphEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;

/**
 * Shows the flying velocimorph as the item it supplies.
 */
public class FrostcrawlerVelocimorphRenderer extends ThrownItemRenderer<FrostcrawlerVelocimorphEntity> {
    public FrostcrawlerVelocimorphRenderer(EntityRendererProvider.Context renderManager) {
        // The parent's one-argument form draws at scale 1.0 without full brightness.
        super(renderManager);
    }
}
