package pelsarix.legendsofslugterra.item.model;

import pelsarix.legendsofslugterra.item.CapsuleJellyishItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * All capsule models share the capsule animation and geometry. Only the texture path differs,
 * here the Jellyish capsule.
 */
public class CapsuleJellyishItemModel extends GeoModel<CapsuleJellyishItem> {

    @Override
    public ResourceLocation getAnimationResource(CapsuleJellyishItem animatable) {
        return new ResourceLocation("slugterra", "animations/capsule.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(CapsuleJellyishItem animatable) {
        return new ResourceLocation("slugterra", "geo/capsule.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(CapsuleJellyishItem animatable) {
        return new ResourceLocation("slugterra", "textures/item/capsulejellyish.png");
    }
}
