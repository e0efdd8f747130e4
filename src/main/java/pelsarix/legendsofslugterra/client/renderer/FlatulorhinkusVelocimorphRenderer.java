/*
 * Renders the Flatulorhinkus velocimorph entity with vanilla ThrownItemRenderer, which draws the
 * item the entity supplies as a sprite turned to face the camera.
 */
package pelsarix.legendsofslugterra.client.renderer;

import pelsarix.legendsofslugterra.entity.FlatulorhinkusVelocimorphEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;

/**
 * Shows the flying velocimorph as the item it supplies.
 */
public class FlatulorhinkusVelocimorphRenderer extends ThrownItemRenderer<FlatulorhinkusVelocimorphEntity> {
    public FlatulorhinkusVelocimorphRenderer(EntityRendererProvider.Context renderManager) {
        // The one-argument parent constructor draws at scale 1.0 without full brightness.
        super(renderManager);
    }
}
