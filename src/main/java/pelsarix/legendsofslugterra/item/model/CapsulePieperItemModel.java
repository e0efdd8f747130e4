package pelsarix.legendsofslugterra.item.model;

import pelsarix.legendsofslugterra.item.CapsulePieperItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * All capsule models share the capsule animation and geometry. Only the texture path differs,
 * here the Pieper capsule.
 */
public class CapsulePieperItemModel extends GeoModel<CapsulePieperItem> {

    @Override
    public ResourceLocation getAnimationResource(CapsulePieperItem animatable) {
        return new ResourceLocation("slugterra", "animations/capsule.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(CapsulePieperItem animatable) {
        return new ResourceLocation("slugterra", "geo/capsule.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(CapsulePieperItem animatable) {
        return new ResourceLocation("slugterra", "textures/item/capsulepieper.png");
    }
}
