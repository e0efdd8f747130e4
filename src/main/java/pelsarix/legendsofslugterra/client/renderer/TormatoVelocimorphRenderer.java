/*
 * Renders TormatoVelocimorphEntity with vanilla ThrownItemRenderer and defines no overrides or
 * fields.
 */
package pelsarix.legendsofslugterra.client.renderer;

import pelsarix.legendsofslugterra.entity.TormatoVelocimorphEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;

/**
 * Shows the flying velocimorph as the item it supplies.
 */
public class TormatoVelocimorphRenderer extends ThrownItemRenderer<TormatoVelocimorphEntity> {
    public TormatoVelocimorphRenderer(EntityRendererProvider.Context renderManager) {
        // Forwards only the context, so the superclass's single-argument scale and brightness
        // defaults apply.
        super(renderManager);
    }
}
