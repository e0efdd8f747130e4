/*
 * Renders the arachnet velocimorph in flying form by handing a ModelArachnetFlying and the key
 * "arachnet" to the FlyingVelocimorphRenderer base.
 */
package pelsarix.legendsofslugterra.client.renderer;

import pelsarix.legendsofslugterra.client.model.ModelArachnetFlying;
import pelsarix.legendsofslugterra.entity.ArachnetVelocimorphEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Shows the flying velocimorph with its flying-form model.
 */
public class ArachnetVelocimorphRenderer extends FlyingVelocimorphRenderer<ArachnetVelocimorphEntity> {
    public ArachnetVelocimorphRenderer(EntityRendererProvider.Context renderManager) {
        // The model is built from the part that m_174023_ returns for
        // ModelArachnetFlying.LAYER_LOCATION, and the string key is passed on unchanged.
        super(renderManager, new ModelArachnetFlying<>(renderManager.m_174023_(ModelArachnetFlying.LAYER_LOCATION)), "arachnet");
    }
}
