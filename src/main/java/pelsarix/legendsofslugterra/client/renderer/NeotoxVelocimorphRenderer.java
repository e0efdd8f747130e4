/*
 * Renders NeotoxVelocimorphEntity with vanilla ThrownItemRenderer and adds no behaviour of its
 * own.
 */
package pelsarix.legendsofslugterra.client.renderer;

import pelsarix.legendsofslugterra.entity.NeotoxVelocimorphEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;

/**
 * Shows the flying velocimorph as the item it supplies.
 */
public class NeotoxVelocimorphRenderer extends ThrownItemRenderer<NeotoxVelocimorphEntity> {
    public NeotoxVelocimorphRenderer(EntityRendererProvider.Context renderManager) {
        // Uses the single-argument superclass constructor, so no scale or brightness option is
        // passed.
        super(renderManager);
    }
}
