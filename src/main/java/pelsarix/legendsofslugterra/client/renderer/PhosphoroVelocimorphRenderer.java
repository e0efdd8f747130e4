/*
 * Renders PhosphoroVelocimorphEntity through vanilla ThrownItemRenderer with no overrides or extra
 * state.
 */
package pelsarix.legendsofslugterra.client.renderer;

import pelsarix.legendsofslugterra.entity.PhosphoroVelocimorphEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;

/**
 * Shows the flying velocimorph as the item it supplies.
 */
public class PhosphoroVelocimorphRenderer extends ThrownItemRenderer<PhosphoroVelocimorphEntity> {
    public PhosphoroVelocimorphRenderer(EntityRendererProvider.Context renderManager) {
        // Only the context is forwarded, so the superclass's single-argument defaults for scale
        // and brightness apply.
        super(renderManager);
    }
}
