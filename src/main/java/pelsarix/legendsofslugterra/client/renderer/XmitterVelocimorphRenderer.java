/*
 * Draws XmitterVelocimorphEntity with the vanilla ThrownItemRenderer and adds nothing of its own.
 */
package pelsarix.legendsofslugterra.client.renderer;

import pelsarix.legendsofslugterra.entity.XmitterVelocimorphEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;

/**
 * Shows the flying velocimorph as the item it supplies.
 */
public class XmitterVelocimorphRenderer extends ThrownItemRenderer<XmitterVelocimorphEntity> {
    /**
     * Relies on the one-argument superclass constructor, so that renderer's default settings
     * apply.
     */
    public XmitterVelocimorphRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager);
    }
}
