package pelsarix.legendsofslugterra.item.model;

import pelsarix.legendsofslugterra.item.CapsulePhosphoroItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * All capsule models share the capsule animation and geometry. Only the texture path differs,
 * here the Phosphoro capsule.
 */
public class CapsulePhosphoroItemModel extends GeoModel<CapsulePhosphoroItem> {

    @Override
    public ResourceLocation getAnimationResource(CapsulePhosphoroItem animatable) {
        return new ResourceLocation("slugterra", "animations/capsule.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(CapsulePhosphoroItem animatable) {
        return new ResourceLocation("slugterra", "geo/capsule.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(CapsulePhosphoroItem animatable) {
        return new ResourceLocation("slugterra", "textures/item/capsulephosphoro.png");
    }
}
