package pelsarix.legendsofslugterra.item.model;

import pelsarix.legendsofslugterra.item.CapsuleVinedrillItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * All capsule models share the capsule animation and geometry. Only the texture path differs,
 * here the Vinedrill capsule.
 */
public class CapsuleVinedrillItemModel extends GeoModel<CapsuleVinedrillItem> {

    @Override
    public ResourceLocation getAnimationResource(CapsuleVinedrillItem animatable) {
        return new ResourceLocation("slugterra", "animations/capsule.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(CapsuleVinedrillItem animatable) {
        return new ResourceLocation("slugterra", "geo/capsule.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(CapsuleVinedrillItem animatable) {
        return new ResourceLocation("slugterra", "textures/item/capsulevinedrill.png");
    }
}
