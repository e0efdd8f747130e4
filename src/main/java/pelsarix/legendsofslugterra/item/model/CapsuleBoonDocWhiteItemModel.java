package pelsarix.legendsofslugterra.item.model;

import pelsarix.legendsofslugterra.item.CapsuleBoonDocWhiteItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * All capsule models share the capsule animation and geometry. Only the texture path differs,
 * here the Boon Doc White capsule.
 */
public class CapsuleBoonDocWhiteItemModel extends GeoModel<CapsuleBoonDocWhiteItem> {

    @Override
    public ResourceLocation getAnimationResource(CapsuleBoonDocWhiteItem animatable) {
        return new ResourceLocation("slugterra", "animations/capsule.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(CapsuleBoonDocWhiteItem animatable) {
        return new ResourceLocation("slugterra", "geo/capsule.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(CapsuleBoonDocWhiteItem animatable) {
        return new ResourceLocation("slugterra", "textures/item/capsuleboondocwhite.png");
    }
}
