/*
 * Supplies GeckoLib with the three resource locations used to render the Speedstinger capsule
 * item, all under the slugterra namespace. No getter reads the animatable, so every Speedstinger
 * capsule stack renders alike.
 */
package pelsarix.legendsofslugterra.item.model;

import pelsarix.legendsofslugterra.item.CapsuleSpeedstingerItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * All capsule models share the capsule animation and geometry. Only the texture path differs,
 * here the Speedstinger capsule.
 */
public class CapsuleSpeedstingerItemModel extends GeoModel<CapsuleSpeedstingerItem> {

    @Override
    public ResourceLocation getAnimationResource(CapsuleSpeedstingerItem animatable) {
        return new ResourceLocation("slugterra", "animations/capsule.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(CapsuleSpeedstingerItem animatable) {
        return new ResourceLocation("slugterra", "geo/capsule.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(CapsuleSpeedstingerItem animatable) {
        // This resolves to assets/slugterra/textures/item/capsulespeedstinger.png. The texture
        // name is the lowercase capsule name with no separator.
        return new ResourceLocation("slugterra", "textures/item/capsulespeedstinger.png");
    }
}
