package pelsarix.legendsofslugterra.client.renderer;

import pelsarix.legendsofslugterra.entity.EnigmoVelocimorphEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;

/**
 * Shows the flying velocimorph as the item it supplies.
 */
public class EnigmoVelocimorphRenderer extends ThrownItemRenderer<EnigmoVelocimorphEntity> {
    public EnigmoVelocimorphRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager);
    }
}
