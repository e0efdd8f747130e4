/*
 * Renders the Jellyish velocimorph with vanilla ThrownItemRenderer, which draws the entity's
 * supplied item as a sprite that faces the camera.
 */
package pelsarix.legendsofslugterra.client.renderer;

import pelsarix.legendsofslugterra.entity.JellyishVelocimorphEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;

/**
 * Shows the flying velocimorph as the item it supplies.
 */
public class JellyishVelocimorphRenderer extends ThrownItemRenderer<JellyishVelocimorphEntity> {
    public JellyishVelocimorphRenderer(EntityRendererProvider.Context renderManager) {
        // The single-argument parent form means scale 1.0 without full brightness.
        super(renderManager);
    }
}
