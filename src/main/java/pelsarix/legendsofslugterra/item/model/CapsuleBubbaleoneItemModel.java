package pelsarix.legendsofslugterra.item.model;

import pelsarix.legendsofslugterra.item.CapsuleBubbaleoneItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * All capsule models share the capsule animation and geometry. Only the texture path differs,
 * here the Bubbaleone capsule.
 */
public class CapsuleBubbaleoneItemModel extends GeoModel<CapsuleBubbaleoneItem> {

    @Override
    public ResourceLocation getAnimationResource(CapsuleBubbaleoneItem animatable) {
        return new ResourceLocation("slugterra", "animations/capsule.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(CapsuleBubbaleoneItem animatable) {
        return new ResourceLocation("slugterra", "geo/capsule.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(CapsuleBubbaleoneItem animatable) {
        return new ResourceLocation("slugterra", "textures/item/capsulebubbaleone.png");
    }
}
