package pelsarix.legendsofslugterra.item.model;

import pelsarix.legendsofslugterra.item.CapsuleEnigmoItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * All capsule models share the capsule animation and geometry. Only the texture path differs,
 * here the Enigmo capsule.
 */
public class CapsuleEnigmoItemModel extends GeoModel<CapsuleEnigmoItem> {

    @Override
    public ResourceLocation getAnimationResource(CapsuleEnigmoItem animatable) {
        return new ResourceLocation("slugterra", "animations/capsule.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(CapsuleEnigmoItem animatable) {
        return new ResourceLocation("slugterra", "geo/capsule.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(CapsuleEnigmoItem animatable) {
        return new ResourceLocation("slugterra", "textures/item/capsuleenigmo.png");
    }
}
