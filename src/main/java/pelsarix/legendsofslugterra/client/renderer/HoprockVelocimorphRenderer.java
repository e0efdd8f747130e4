/*
 * Renders the Hoprock velocimorph via vanilla ThrownItemRenderer, showing the item the entity
 * supplies as a camera-facing sprite.
 */
package pelsarix.legendsofslugterra.client.renderer;

import pelsarix.legendsofslugterra.entity.HoprockVelocimorphEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;

/**
 * Shows the flying velocimorph as the item it supplies.
 */
public class HoprockVelocimorphRenderer extends ThrownItemRenderer<HoprockVelocimorphEntity> {
    public HoprockVelocimorphRenderer(EntityRendererProvider.Context renderManager) {
        // The single-argument parent form keeps scale 1.0 and normal lighting.
        super(renderManager);
    }
}
