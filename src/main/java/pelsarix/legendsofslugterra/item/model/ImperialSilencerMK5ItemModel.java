/*
 * Supplies GeckoLib with the assets for ImperialSilencerMK5Item: each getter ignores its argument
 * and returns a fixed path in the slugterra namespace for the animation JSON, the geometry JSON
 * and the item texture, so every instance renders the same way.
 */
package pelsarix.legendsofslugterra.item.model;

import pelsarix.legendsofslugterra.item.ImperialSilencerMK5Item;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ImperialSilencerMK5ItemModel extends GeoModel<ImperialSilencerMK5Item> {

    @Override
    public ResourceLocation getAnimationResource(ImperialSilencerMK5Item animatable) {
        return new ResourceLocation("slugterra", "animations/imperialsilencermk5.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(ImperialSilencerMK5Item animatable) {
        return new ResourceLocation("slugterra", "geo/imperialsilencermk5.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ImperialSilencerMK5Item animatable) {
        return new ResourceLocation("slugterra", "textures/item/imperialsilencermk5.png");
    }
}
