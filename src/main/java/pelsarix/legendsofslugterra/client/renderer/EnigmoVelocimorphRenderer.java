/*
 * Renders the enigmo velocimorph in flying form by handing a ModelEnigmoFlyingAlteredModel and the
 * key "enigmo" to the FlyingVelocimorphRenderer base.
 */
package pelsarix.legendsofslugterra.client.renderer;

import pelsarix.legendsofslugterra.client.model.ModelEnigmoFlyingAlteredModel;
import pelsarix.legendsofslugterra.entity.EnigmoVelocimorphEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Shows the flying velocimorph with its flying-form model.
 */
public class EnigmoVelocimorphRenderer extends FlyingVelocimorphRenderer<EnigmoVelocimorphEntity> {
    public EnigmoVelocimorphRenderer(EntityRendererProvider.Context renderManager) {
        // The model is built from the part that m_174023_ returns for
        // ModelEnigmoFlyingAlteredModel.LAYER_LOCATION, and the string key goes to the base
        // unchanged.
        super(renderManager, new ModelEnigmoFlyingAlteredModel<>(renderManager.m_174023_(ModelEnigmoFlyingAlteredModel.LAYER_LOCATION)), "enigmo");
    }
}
