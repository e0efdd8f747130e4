package pelsarix.legendsofslugterra.item.model;

import pelsarix.legendsofslugterra.item.CapsuleNegashadeItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * All capsule models share the capsule animation and geometry. Only the texture path differs,
 * here the Negashade capsule.
 */
public class CapsuleNegashadeItemModel extends GeoModel<CapsuleNegashadeItem> {

    @Override
    public ResourceLocation getAnimationResource(CapsuleNegashadeItem animatable) {
        return new ResourceLocation("slugterra", "animations/capsule.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(CapsuleNegashadeItem animatable) {
        return new ResourceLocation("slugterra", "geo/capsule.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(CapsuleNegashadeItem animatable) {
        return new ResourceLocation("slugterra", "textures/item/capsulenegashade.png");
    }
}
