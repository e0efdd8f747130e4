/*
 * Gives the crystalyd velocimorph a renderer that adds nothing to ThrownItemRenderer.
 */
package pelsarix.legendsofslugterra.client.renderer;

import pelsarix.legendsofslugterra.entity.CrystalydVelocimorphEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;

/**
 * Shows the flying velocimorph as the item it supplies.
 */
public class CrystalydVelocimorphRenderer extends ThrownItemRenderer<CrystalydVelocimorphEntity> {
    public CrystalydVelocimorphRenderer(EntityRendererProvider.Context renderManager) {
        // Passing only the context keeps ThrownItemRenderer's default scale and lighting.
        super(renderManager);
    }
}
