/*
 * Renders TazerlingVelocimorphEntity with vanilla ThrownItemRenderer and adds no behaviour of its
 * own.
 */
package pelsarix.legendsofslugterra.client.renderer;

import pelsarix.legendsofslugterra.entity.TazerlingVelocimorphEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;

/**
 * Shows the flying velocimorph as the item it supplies.
 */
public class TazerlingVelocimorphRenderer extends ThrownItemRenderer<TazerlingVelocimorphEntity> {
    public TazerlingVelocimorphRenderer(EntityRendererProvider.Context renderManager) {
        // Only the context is forwarded, so the superclass's single-argument defaults for scale
        // and brightness hold.
        super(renderManager);
    }
}
