/*
 * Gives the white boon doc velocimorph a renderer that adds nothing to ThrownItemRenderer.
 */
package pelsarix.legendsofslugterra.client.renderer;

import pelsarix.legendsofslugterra.entity.BoonDocWhiteVelocimorphEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;

/**
 * Shows the flying velocimorph as the item it supplies.
 */
public class BoonDocWhiteVelocimorphRenderer extends ThrownItemRenderer<BoonDocWhiteVelocimorphEntity> {
    public BoonDocWhiteVelocimorphRenderer(EntityRendererProvider.Context renderManager) {
        // Only the context reaches the base, so the default scale and lighting apply.
        super(renderManager);
    }
}
