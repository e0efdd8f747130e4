/*
 * Gives the blastipede velocimorph a renderer that adds nothing to ThrownItemRenderer.
 */
package pelsarix.legendsofslugterra.client.renderer;

import pelsarix.legendsofslugterra.entity.BlastipedeVelocimorphEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;

/**
 * Shows the flying velocimorph as the item it supplies.
 */
public class BlastipedeVelocimorphRenderer extends ThrownItemRenderer<BlastipedeVelocimorphEntity> {
    public BlastipedeVelocimorphRenderer(EntityRendererProvider.Context renderManager) {
        // With only the context passed, ThrownItemRenderer keeps its default scale and lighting.
        super(renderManager);
    }
}
