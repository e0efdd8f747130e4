/*
 * Renders the Hexlet velocimorph with vanilla ThrownItemRenderer, which draws the entity's
 * supplied item as a sprite facing the camera.
 */
package pelsarix.legendsofslugterra.client.renderer;

import pelsarix.legendsofslugterra.entity.HexletVelocimorphEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;

/**
 * Shows the flying velocimorph as the item it supplies.
 */
public class HexletVelocimorphRenderer extends ThrownItemRenderer<HexletVelocimorphEntity> {
    public HexletVelocimorphRenderer(EntityRendererProvider.Context renderManager) {
        // The one-argument parent constructor means scale 1.0 and no full brightness.
        super(renderManager);
    }
}
