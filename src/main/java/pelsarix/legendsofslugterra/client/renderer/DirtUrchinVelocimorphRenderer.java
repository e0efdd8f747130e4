package pelsarix.legendsofslugterra.client.renderer;

import pelsarix.legendsofslugterra.entity.DirtUrchinVelocimorphEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;

/**
 * Shows the flying velocimorph as the item it supplies.
 */
public class DirtUrchinVelocimorphRenderer extends ThrownItemRenderer<DirtUrchinVelocimorphEntity> {
    public DirtUrchinVelocimorphRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager);
    }
}
