/*
 * Renders the Infurnus velocimorph via vanilla ThrownItemRenderer, so it shows as the item the
 * entity supplies, drawn as a camera-facing sprite.
 */
package pelsarix.legendsofslugterra.client.renderer;

import pelsarix.legendsofslugterra.entity.InfurnusVelocimorphEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;

/**
 * Shows the flying velocimorph as the item it supplies.
 */
public class InfurnusVelocimorphRenderer extends ThrownItemRenderer<InfurnusVelocimorphEntity> {
    public InfurnusVelocimorphRenderer(EntityRendererProvider.Context renderManager) {
        // The one-argument parent constructor keeps scale 1.0 and normal lighting.
        super(renderManager);
    }
}
