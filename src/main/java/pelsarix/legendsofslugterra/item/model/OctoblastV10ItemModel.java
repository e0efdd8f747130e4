/*
 * Supplies GeckoLib with fixed slugterra asset paths for OctoblastV10Item, ignoring the argument
 * each time. The animation, geometry and texture all use the octoblast base name.
 */
package pelsarix.legendsofslugterra.item.model;

import pelsarix.legendsofslugterra.item.OctoblastV10Item;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class OctoblastV10ItemModel extends GeoModel<OctoblastV10Item> {

    @Override
    public ResourceLocation getAnimationResource(OctoblastV10Item animatable) {
        return new ResourceLocation("slugterra", "animations/octoblast.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(OctoblastV10Item animatable) {
        return new ResourceLocation("slugterra", "geo/octoblast.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(OctoblastV10Item animatable) {
        return new ResourceLocation("slugterra", "textures/item/octoblast.png");
    }
}
