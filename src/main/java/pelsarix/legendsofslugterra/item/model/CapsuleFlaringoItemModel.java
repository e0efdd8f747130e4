package pelsarix.legendsofslugterra.item.model;

import pelsarix.legendsofslugterra.item.CapsuleFlaringoItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * All capsule models share the capsule animation and geometry. Only the texture path differs,
 * here the Flaringo capsule.
 */
public class CapsuleFlaringoItemModel extends GeoModel<CapsuleFlaringoItem> {

    @Override
    public ResourceLocation getAnimationResource(CapsuleFlaringoItem animatable) {
        return new ResourceLocation("slugterra", "animations/capsule.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(CapsuleFlaringoItem animatable) {
        return new ResourceLocation("slugterra", "geo/capsule.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(CapsuleFlaringoItem animatable) {
        return new ResourceLocation("slugterra", "textures/item/capsuleflaringo.png");
    }
}
