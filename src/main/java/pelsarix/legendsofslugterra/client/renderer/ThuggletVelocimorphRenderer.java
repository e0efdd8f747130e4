/*
 * Renders ThuggletVelocimorphEntity through the mod's FlyingVelocimorphRenderer rather than a
 * GeckoLib or item renderer, supplying it a ModelThuggletFlying and a name string.
 */
package pelsarix.legendsofslugterra.client.renderer;

import pelsarix.legendsofslugterra.client.model.ModelThuggletFlying;
import pelsarix.legendsofslugterra.entity.ThuggletVelocimorphEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Shows the flying velocimorph with its flying-form model.
 */
public class ThuggletVelocimorphRenderer extends FlyingVelocimorphRenderer<ThuggletVelocimorphEntity> {
    public ThuggletVelocimorphRenderer(EntityRendererProvider.Context renderManager) {
        // The model is built from the part that m_174023_ returns for
        // ModelThuggletFlying.LAYER_LOCATION, then passed up together with "thugglet".
        super(renderManager, new ModelThuggletFlying<>(renderManager.m_174023_(ModelThuggletFlying.LAYER_LOCATION)), "thugglet");
    }
}
