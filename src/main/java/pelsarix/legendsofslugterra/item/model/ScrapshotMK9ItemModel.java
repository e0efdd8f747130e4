/*
 * Supplies GeckoLib with the assets for ScrapshotMK9Item: each getter ignores its argument and
 * returns a fixed slugterra path for the animation JSON, the geometry JSON and the texture file
 * scrapshotmk9png.png, so every instance renders the same way.
 */
package pelsarix.legendsofslugterra.item.model;

import pelsarix.legendsofslugterra.item.ScrapshotMK9Item;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ScrapshotMK9ItemModel extends GeoModel<ScrapshotMK9Item> {

    @Override
    public ResourceLocation getAnimationResource(ScrapshotMK9Item animatable) {
        return new ResourceLocation("slugterra", "animations/scrapshotmk9.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(ScrapshotMK9Item animatable) {
        return new ResourceLocation("slugterra", "geo/scrapshotmk9.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ScrapshotMK9Item animatable) {
        return new ResourceLocation("slugterra", "textures/item/scrapshotmk9png.png");
    }
}
