/*
 * Renders SpeedstingerVelocimorphEntity with vanilla ThrownItemRenderer and defines no overrides
 * or state.
 */
package pelsarix.legendsofslugterra.client.renderer;

import pelsarix.legendsofslugterra.entity.SpeedstingerVelocimorphEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;

/**
 * Shows the flying velocimorph as the item it supplies.
 */
public class SpeedstingerVelocimorphRenderer extends ThrownItemRenderer<SpeedstingerVelocimorphEntity> {
    public SpeedstingerVelocimorphRenderer(EntityRendererProvider.Context renderManager) {
        // Forwards only the context, so the superclass's single-argument scale and brightness
        // defaults apply.
        super(renderManager);
    }
}
