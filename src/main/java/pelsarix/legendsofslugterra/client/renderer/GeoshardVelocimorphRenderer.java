/*
 * Renders the Geoshard velocimorph through vanilla ThrownItemRenderer, so it shows as the entity's
 * supplied item drawn as a camera-facing sprite.
 */
package pelsarix.legendsofslugterra.client.renderer;

import pelsarix.legendsofslugterra.entity.GeoshardVelocimorphEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;

/**
 * Shows the flying velocimorph as the item it supplies.
 */
public class GeoshardVelocimorphRenderer extends ThrownItemRenderer<GeoshardVelocimorphEntity> {
    public GeoshardVelocimorphRenderer(EntityRendererProvider.Context renderManager) {
        // The one-argument parent form uses scale 1.0 without full brightness.
        super(renderManager);
    }
}
