/*
 * Gives the flaringo velocimorph a renderer that adds nothing to ThrownItemRenderer.
 */
package pelsarix.legendsofslugterra.client.renderer;

import pelsarix.legendsofslugterra.entity.FlaringoVelocimorphEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;

/**
 * Shows the flying velocimorph as the item it supplies.
 */
public class FlaringoVelocimorphRenderer extends ThrownItemRenderer<FlaringoVelocimorphEntity> {
    public FlaringoVelocimorphRenderer(EntityRendererProvider.Context renderManager) {
        // The context-only super call keeps the default scale and lighting.
        super(renderManager);
    }
}
