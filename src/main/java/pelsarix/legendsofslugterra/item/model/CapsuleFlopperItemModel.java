package pelsarix.legendsofslugterra.item.model;

import pelsarix.legendsofslugterra.item.CapsuleFlopperItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * All capsule models share the capsule animation and geometry. Only the texture path differs,
 * here the Flopper capsule.
 */
public class CapsuleFlopperItemModel extends GeoModel<CapsuleFlopperItem> {

    @Override
    public ResourceLocation getAnimationResource(CapsuleFlopperItem animatable) {
        return new ResourceLocation("slugterra", "animations/capsule.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(CapsuleFlopperItem animatable) {
        return new ResourceLocation("slugterra", "geo/capsule.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(CapsuleFlopperItem animatable) {
        return new ResourceLocation("slugterra", "textures/item/capsuleflopper.png");
    }
}
