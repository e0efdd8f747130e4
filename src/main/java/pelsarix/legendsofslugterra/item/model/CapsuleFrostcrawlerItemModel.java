/*
 * Supplies GeckoLib with the three resources for animating and drawing the Frostcrawler capsule
 * item, read from the slugterra asset namespace.
 */
package pelsarix.legendsofslugterra.item.model;

import pelsarix.legendsofslugterra.item.CapsuleFrostcrawlerItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * All capsule models share the capsule animation and geometry. Only the texture path differs,
 * here the Frostcrawler capsule.
 */
public class CapsuleFrostcrawlerItemModel extends GeoModel<CapsuleFrostcrawlerItem> {

    @Override
    public ResourceLocation getAnimationResource(CapsuleFrostcrawlerItem animatable) {
        return new ResourceLocation("slugterra", "animations/capsule.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(CapsuleFrostcrawlerItem animatable) {
        // This is the same geometry every capsule model uses, so the texture below is mapped onto
        // this shape's UVs.
        return new ResourceLocation("slugterra", "geo/capsule.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(CapsuleFrostcrawlerItem animatable) {
        // Swapping just this path gives a new capsule look while animation and shape stay shared
        // with the others.
        return new ResourceLocation("slugterra", "textures/item/capsulefrostcrawler.png");
    }
}
