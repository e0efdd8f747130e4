package pelsarix.legendsofslugterra.item.model;

import pelsarix.legendsofslugterra.item.CapsuleThresherItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * All capsule models share the capsule animation and geometry. Only the texture path differs,
 * here the Thresher capsule.
 */
public class CapsuleThresherItemModel extends GeoModel<CapsuleThresherItem> {

    @Override
    public ResourceLocation getAnimationResource(CapsuleThresherItem animatable) {
        return new ResourceLocation("slugterra", "animations/capsule.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(CapsuleThresherItem animatable) {
        return new ResourceLocation("slugterra", "geo/capsule.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(CapsuleThresherItem animatable) {
        return new ResourceLocation("slugterra", "textures/item/capsulethresher.png");
    }
}
