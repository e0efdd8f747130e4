/*
 * Gives the fandango velocimorph a renderer that adds nothing to ThrownItemRenderer.
 */
package pelsarix.legendsofslugterra.client.renderer;

import pelsarix.legendsofslugterra.entity.FandangoVelocimorphEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;

/**
 * Shows the flying velocimorph as the item it supplies.
 */
public class FandangoVelocimorphRenderer extends ThrownItemRenderer<FandangoVelocimorphEntity> {
    public FandangoVelocimorphRenderer(EntityRendererProvider.Context renderManager) {
        // Only the context is passed, so ThrownItemRenderer's default scale and lighting apply.
        super(renderManager);
    }
}
