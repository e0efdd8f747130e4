package pelsarix.legendsofslugterra.item.model;

import pelsarix.legendsofslugterra.item.CapsuleGazzerItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * All capsule models share the capsule animation and geometry. Only the texture path differs,
 * here the Gazzer capsule.
 */
public class CapsuleGazzerItemModel extends GeoModel<CapsuleGazzerItem> {

    @Override
    public ResourceLocation getAnimationResource(CapsuleGazzerItem animatable) {
        return new ResourceLocation("slugterra", "animations/capsule.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(CapsuleGazzerItem animatable) {
        return new ResourceLocation("slugterra", "geo/capsule.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(CapsuleGazzerItem animatable) {
        return new ResourceLocation("slugterra", "textures/item/capsulegazzer.png");
    }
}
