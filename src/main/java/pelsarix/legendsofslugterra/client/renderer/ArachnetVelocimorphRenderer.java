package pelsarix.legendsofslugterra.client.renderer;

import pelsarix.legendsofslugterra.entity.ArachnetVelocimorphEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;

/**
 * Shows the flying velocimorph as the item it supplies.
 */
public class ArachnetVelocimorphRenderer extends ThrownItemRenderer<ArachnetVelocimorphEntity> {
    public ArachnetVelocimorphRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager);
    }
}
