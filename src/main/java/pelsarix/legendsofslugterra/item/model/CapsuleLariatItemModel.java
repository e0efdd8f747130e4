package pelsarix.legendsofslugterra.item.model;

import pelsarix.legendsofslugterra.item.CapsuleLariatItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * All capsule models share the capsule animation and geometry. Only the texture path differs,
 * here the Lariat capsule.
 */
public class CapsuleLariatItemModel extends GeoModel<CapsuleLariatItem> {

    @Override
    public ResourceLocation getAnimationResource(CapsuleLariatItem animatable) {
        return new ResourceLocation("slugterra", "animations/capsule.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(CapsuleLariatItem animatable) {
        return new ResourceLocation("slugterra", "geo/capsule.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(CapsuleLariatItem animatable) {
        return new ResourceLocation("slugterra", "textures/item/capsulelariat.png");
    }
}
