/*
 * Supplies GeckoLib with the assets for BlitzbreakGen1Item: each getter ignores its argument and
 * returns a fixed path in the slugterra namespace for the animation JSON, the geometry JSON and
 * the item texture, so every instance renders the same way.
 */
package pelsarix.legendsofslugterra.item.model;

import pelsarix.legendsofslugterra.item.BlitzbreakGen1Item;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BlitzbreakGen1ItemModel extends GeoModel<BlitzbreakGen1Item> {

    @Override
    public ResourceLocation getAnimationResource(BlitzbreakGen1Item animatable) {
        return new ResourceLocation("slugterra", "animations/blitzbreakgen1.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(BlitzbreakGen1Item animatable) {
        return new ResourceLocation("slugterra", "geo/blitzbreakgen1.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(BlitzbreakGen1Item animatable) {
        return new ResourceLocation("slugterra", "textures/item/blitzbreakgen1.png");
    }
}
