package pelsarix.legendsofslugterra.item.model;

import pelsarix.legendsofslugterra.item.CapsuleXmitterItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * All capsule models share the capsule animation and geometry. Only the texture path differs,
 * here the Xmitter capsule.
 */
public class CapsuleXmitterItemModel extends GeoModel<CapsuleXmitterItem> {

    @Override
    public ResourceLocation getAnimationResource(CapsuleXmitterItem animatable) {
        return new ResourceLocation("slugterra", "animations/capsule.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(CapsuleXmitterItem animatable) {
        return new ResourceLocation("slugterra", "geo/capsule.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(CapsuleXmitterItem animatable) {
        return new ResourceLocation("slugterra", "textures/item/capsulexmitter.png");
    }
}
