/*
 * Renders the Lavalynx velocimorph with vanilla ThrownItemRenderer, which shows the entity's
 * supplied item as a sprite turned toward the camera.
 */
package pelsarix.legendsofslugterra.client.renderer;

import pelsarix.legendsofslugterra.entity.LavalynxVelocimorphEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;

/**
 * Shows the flying velocimorph as the item it supplies.
 */
public class LavalynxVelocimorphRenderer extends ThrownItemRenderer<LavalynxVelocimorphEntity> {
    public LavalynxVelocimorphRenderer(EntityRendererProvider.Context renderManager) {
        // The one-argument parent constructor uses scale 1.0 and no full brightness.
        super(renderManager);
    }
}
