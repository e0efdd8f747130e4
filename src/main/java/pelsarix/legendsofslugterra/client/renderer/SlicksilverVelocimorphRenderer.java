/*
 * Renders SlicksilverVelocimorphEntity with vanilla ThrownItemRenderer and adds no behaviour of
 * its own.
 */
package pelsarix.legendsofslugterra.client.renderer;

import pelsarix.legendsofslugterra.entity.SlicksilverVelocimorphEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;

/**
 * Shows the flying velocimorph as the item it supplies.
 */
public class SlicksilverVelocimorphRenderer extends ThrownItemRenderer<SlicksilverVelocimorphEntity> {
    public SlicksilverVelocimorphRenderer(EntityRendererProvider.Context renderManager) {
        // Only the context is passed up, so the superclass's single-argument defaults for scale
        // and brightness hold.
        super(renderManager);
    }
}
