/*
 * Returns the frilled pitcher display item's GeckoLib resources, the same three paths the block
 * model uses, so the held item matches the placed block.
 */
package pelsarix.legendsofslugterra.block.model;

import pelsarix.legendsofslugterra.block.display.FrilledPitcherDisplayItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FrilledPitcherDisplayModel extends GeoModel<FrilledPitcherDisplayItem>{
    @Override
    public ResourceLocation getAnimationResource(FrilledPitcherDisplayItem animatable) {
        return new ResourceLocation("slugterra", "animations/frilled_pitcher.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(FrilledPitcherDisplayItem animatable) {
       return new ResourceLocation("slugterra", "geo/frilled_pitcher.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(FrilledPitcherDisplayItem entity) {
        // The path resolves to assets/slugterra/textures/block/frilledpitcher.png; the block model
        // names the same file.
        return new ResourceLocation("slugterra", "textures/block/frilledpitcher.png");
    }
}
