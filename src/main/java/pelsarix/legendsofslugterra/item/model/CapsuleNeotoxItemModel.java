package pelsarix.legendsofslugterra.item.model;

import pelsarix.legendsofslugterra.item.CapsuleNeotoxItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * All capsule models share the capsule animation and geometry. Only the texture path differs,
 * here the Neotox capsule.
 */
public class CapsuleNeotoxItemModel extends GeoModel<CapsuleNeotoxItem> {

    @Override
    public ResourceLocation getAnimationResource(CapsuleNeotoxItem animatable) {
        return new ResourceLocation("slugterra", "animations/capsule.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(CapsuleNeotoxItem animatable) {
        return new ResourceLocation("slugterra", "geo/capsule.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(CapsuleNeotoxItem animatable) {
        return new ResourceLocation("slugterra", "textures/item/capsuleneotox.png");
    }
}
