/*
 * Gives the armashelt velocimorph a renderer that adds nothing of its own to ThrownItemRenderer.
 */
package pelsarix.legendsofslugterra.client.renderer;

import pelsarix.legendsofslugterra.entity.ArmasheltVelocimorphEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;

/**
 * Shows the flying velocimorph as the item it supplies.
 */
public class ArmasheltVelocimorphRenderer extends ThrownItemRenderer<ArmasheltVelocimorphEntity> {
    public ArmasheltVelocimorphRenderer(EntityRendererProvider.Context renderManager) {
        // The single-argument super constructor leaves ThrownItemRenderer's default scale and
        // lighting in place.
        super(renderManager);
    }
}
