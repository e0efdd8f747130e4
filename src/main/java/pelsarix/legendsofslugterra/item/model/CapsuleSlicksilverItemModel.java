/*
 * Supplies GeckoLib with the three resource locations used to render the Slicksilver capsule item,
 * all under the slugterra namespace. No getter reads the animatable, so every Slicksilver capsule
 * stack renders alike.
 */
package pelsarix.legendsofslugterra.item.model;

import pelsarix.legendsofslugterra.item.CapsuleSlicksilverItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * All capsule models share the capsule animation and geometry. Only the texture path differs,
 * here the Slicksilver capsule.
 */
public class CapsuleSlicksilverItemModel extends GeoModel<CapsuleSlicksilverItem> {

    @Override
    public ResourceLocation getAnimationResource(CapsuleSlicksilverItem animatable) {
        return new ResourceLocation("slugterra", "animations/capsule.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(CapsuleSlicksilverItem animatable) {
        return new ResourceLocation("slugterra", "geo/capsule.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(CapsuleSlicksilverItem animatable) {
        // This resolves to assets/slugterra/textures/item/capsuleslicksilver.png. The texture name
        // is the lowercase capsule name with no separator.
        return new ResourceLocation("slugterra", "textures/item/capsuleslicksilver.png");
    }
}
