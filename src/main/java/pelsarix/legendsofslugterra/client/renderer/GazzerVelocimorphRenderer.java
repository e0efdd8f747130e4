/*
 * Renders the Gazzer velocimorph via vanilla ThrownItemRenderer, showing the item the entity
 * supplies as a camera-facing sprite.
 */
package pelsarix.legendsofslugterra.client.renderer;

import pelsarix.legendsofslugterra.entity.GazzerVelocimorphEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;

/**
 * Shows the flying velocimorph as the item it supplies.
 */
public class GazzerVelocimorphRenderer extends ThrownItemRenderer<GazzerVelocimorphEntity> {
    public GazzerVelocimorphRenderer(EntityRendererProvider.Context renderManager) {
        // The one-argument parent constructor uses scale 1.0 and normal lighting.
        super(renderManager);
    }
}
