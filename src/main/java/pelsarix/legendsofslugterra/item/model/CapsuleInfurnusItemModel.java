package pelsarix.legendsofslugterra.item.model;

import pelsarix.legendsofslugterra.item.CapsuleInfurnusItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * All capsule models share the capsule animation and geometry. Only the texture path differs,
 * here the Infurnus capsule.
 */
public class CapsuleInfurnusItemModel extends GeoModel<CapsuleInfurnusItem> {

    @Override
    public ResourceLocation getAnimationResource(CapsuleInfurnusItem animatable) {
        return new ResourceLocation("slugterra", "animations/capsule.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(CapsuleInfurnusItem animatable) {
        return new ResourceLocation("slugterra", "geo/capsule.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(CapsuleInfurnusItem animatable) {
        return new ResourceLocation("slugterra", "textures/item/capsuleinfurnus.png");
    }
}
