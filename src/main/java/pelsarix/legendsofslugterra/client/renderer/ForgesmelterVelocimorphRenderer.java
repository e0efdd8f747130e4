/*
 * Renders the Forgesmelter velocimorph with vanilla ThrownItemRenderer, so it appears as the
 * entity's supplied item drawn as a camera-facing sprite.
 */
package pelsarix.legendsofslugterra.client.renderer;

import pelsarix.legendsofslugterra.entity.ForgesmelterVelocimorphEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;

/**
 * Shows the flying velocimorph as the item it supplies.
 */
public class ForgesmelterVelocimorphRenderer extends ThrownItemRenderer<ForgesmelterVelocimorphEntity> {
    public ForgesmelterVelocimorphRenderer(EntityRendererProvider.Context renderManager) {
        // The single-argument parent form uses scale 1.0 and normal lighting.
        super(renderManager);
    }
}
