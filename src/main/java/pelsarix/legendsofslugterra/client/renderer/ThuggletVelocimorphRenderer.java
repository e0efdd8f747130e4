package pelsarix.legendsofslugterra.client.renderer;

import pelsarix.legendsofslugterra.entity.ThuggletVelocimorphEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;

/**
 * Shows the flying velocimorph as the item it supplies.
 */
public class ThuggletVelocimorphRenderer extends ThrownItemRenderer<ThuggletVelocimorphEntity> {
    public ThuggletVelocimorphRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager);
    }
}
