package pelsarix.legendsofslugterra.item.model;

import pelsarix.legendsofslugterra.item.CapsuleRammstoneItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * All capsule models share the capsule animation and geometry. Only the texture path differs,
 * here the Rammstone capsule.
 */
public class CapsuleRammstoneItemModel extends GeoModel<CapsuleRammstoneItem> {

    @Override
    public ResourceLocation getAnimationResource(CapsuleRammstoneItem animatable) {
        return new ResourceLocation("slugterra", "animations/capsule.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(CapsuleRammstoneItem animatable) {
        return new ResourceLocation("slugterra", "geo/capsule.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(CapsuleRammstoneItem animatable) {
        return new ResourceLocation("slugterra", "textures/item/capsulerammstone.png");
    }
}
