/*
 * Supplies GeckoLib with the assets for BlastSaberMK1Item: each getter ignores its argument and
 * returns a fixed path in the slugterra namespace for the animation JSON, the geometry JSON and
 * the item texture, so every instance renders the same way.
 */
package pelsarix.legendsofslugterra.item.model;

import pelsarix.legendsofslugterra.item.BlastSaberMK1Item;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BlastSaberMK1ItemModel extends GeoModel<BlastSaberMK1Item> {

    @Override
    public ResourceLocation getAnimationResource(BlastSaberMK1Item animatable) {
        return new ResourceLocation("slugterra", "animations/blastsabermk1.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(BlastSaberMK1Item animatable) {
        return new ResourceLocation("slugterra", "geo/blastsabermk1.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(BlastSaberMK1Item animatable) {
        return new ResourceLocation("slugterra", "textures/item/blast_saber_mk1.png");
    }
}
