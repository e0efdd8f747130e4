package pelsarix.legendsofslugterra.item.model;

import pelsarix.legendsofslugterra.item.CapsuleBoonDocItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * All capsule models share the capsule animation and geometry. Only the texture path differs,
 * here the Boon Doc capsule.
 */
public class CapsuleBoonDocItemModel extends GeoModel<CapsuleBoonDocItem> {

    @Override
    public ResourceLocation getAnimationResource(CapsuleBoonDocItem animatable) {
        return new ResourceLocation("slugterra", "animations/capsule.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(CapsuleBoonDocItem animatable) {
        return new ResourceLocation("slugterra", "geo/capsule.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(CapsuleBoonDocItem animatable) {
        return new ResourceLocation("slugterra", "textures/item/capsuleboondoc.png");
    }
}
