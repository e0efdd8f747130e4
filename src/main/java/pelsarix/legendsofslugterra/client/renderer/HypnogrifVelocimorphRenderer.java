/*
 * Renders the Hypnogrif velocimorph with vanilla ThrownItemRenderer, which draws the entity's
 * supplied item as a sprite turned to face the camera.
 */
package pelsarix.legendsofslugterra.client.renderer;

import pelsarix.legendsofslugterra.entity.HypnogrifVelocimorphEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;

/**
 * Shows the flying velocimorph as the item it supplies.
 */
public class HypnogrifVelocimorphRenderer extends ThrownItemRenderer<HypnogrifVelocimorphEntity> {
    public HypnogrifVelocimorphRenderer(EntityRendererProvider.Context renderManager) {
        // The one-argument parent form draws at scale 1.0 without full brightness.
        super(renderManager);
    }
}
