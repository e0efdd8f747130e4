/*
 * Renders the Frightgeist velocimorph via vanilla ThrownItemRenderer, which shows the entity's
 * supplied item as a flat sprite facing the camera.
 */
package pelsarix.legendsofslugterra.client.renderer;

import pelsarix.legendsofslugterra.entity.FrightgeistVelocimorphEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;

/**
 * Shows the flying velocimorph as the item it supplies.
 */
public class FrightgeistVelocimorphRenderer extends ThrownItemRenderer<FrightgeistVelocimorphEntity> {
    public FrightgeistVelocimorphRenderer(EntityRendererProvider.Context renderManager) {
        // The one-argument parent constructor keeps the defaults of scale 1.0 and no full
        // brightness.
        super(renderManager);
    }
}
