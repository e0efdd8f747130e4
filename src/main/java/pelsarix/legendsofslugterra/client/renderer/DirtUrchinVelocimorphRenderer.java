/*
 * Renders the dirt urchin velocimorph in flying form by handing a ModelDirtUrchinFlying and the
 * key "dirt_urchin" to the FlyingVelocimorphRenderer base.
 */
package pelsarix.legendsofslugterra.client.renderer;

import pelsarix.legendsofslugterra.client.model.ModelDirtUrchinFlying;
import pelsarix.legendsofslugterra.entity.DirtUrchinVelocimorphEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Shows the flying velocimorph with its flying-form model.
 */
public class DirtUrchinVelocimorphRenderer extends FlyingVelocimorphRenderer<DirtUrchinVelocimorphEntity> {
    public DirtUrchinVelocimorphRenderer(EntityRendererProvider.Context renderManager) {
        // The model is built from the part that m_174023_ returns for
        // ModelDirtUrchinFlying.LAYER_LOCATION, and the key is passed on as is.
        super(renderManager, new ModelDirtUrchinFlying<>(renderManager.m_174023_(ModelDirtUrchinFlying.LAYER_LOCATION)), "dirt_urchin");
    }
}
