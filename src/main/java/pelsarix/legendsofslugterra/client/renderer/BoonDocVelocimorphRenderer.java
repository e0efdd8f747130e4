/*
 * Gives the boon doc velocimorph a renderer that adds nothing to ThrownItemRenderer.
 */
package pelsarix.legendsofslugterra.client.renderer;

import pelsarix.legendsofslugterra.entity.BoonDocVelocimorphEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;

/**
 * Shows the flying velocimorph as the item it supplies.
 */
public class BoonDocVelocimorphRenderer extends ThrownItemRenderer<BoonDocVelocimorphEntity> {
    public BoonDocVelocimorphRenderer(EntityRendererProvider.Context renderManager) {
        // The context-only super call keeps ThrownItemRenderer's default scale and lighting.
        super(renderManager);
    }
}
