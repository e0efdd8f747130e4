/*
 * Draws VinedrillVelocimorphEntity with the vanilla ThrownItemRenderer unchanged, so every drawing
 * step comes from that superclass.
 */
package pelsarix.legendsofslugterra.client.renderer;

import pelsarix.legendsofslugterra.entity.VinedrillVelocimorphEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;

/**
 * Shows the flying velocimorph as the item it supplies.
 */
public class VinedrillVelocimorphRenderer extends ThrownItemRenderer<VinedrillVelocimorphEntity> {
    /**
     * Uses the one-argument superclass constructor, so that renderer's default settings apply.
     */
    public VinedrillVelocimorphRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager);
    }
}
