package pelsarix.legendsofslugterra.item.model;

import pelsarix.legendsofslugterra.item.CapsuleHexletItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * All capsule models share the capsule animation and geometry. Only the texture path differs,
 * here the Hexlet capsule.
 */
public class CapsuleHexletItemModel extends GeoModel<CapsuleHexletItem> {

    @Override
    public ResourceLocation getAnimationResource(CapsuleHexletItem animatable) {
        return new ResourceLocation("slugterra", "animations/capsule.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(CapsuleHexletItem animatable) {
        return new ResourceLocation("slugterra", "geo/capsule.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(CapsuleHexletItem animatable) {
        return new ResourceLocation("slugterra", "textures/item/capsulehexlet.png");
    }
}
