package pelsarix.legendsofslugterra.item.model;

import pelsarix.legendsofslugterra.item.CapsuleGeoshardItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * All capsule models share the capsule animation and geometry. Only the texture path differs,
 * here the Geoshard capsule.
 */
public class CapsuleGeoshardItemModel extends GeoModel<CapsuleGeoshardItem> {

    @Override
    public ResourceLocation getAnimationResource(CapsuleGeoshardItem animatable) {
        return new ResourceLocation("slugterra", "animations/capsule.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(CapsuleGeoshardItem animatable) {
        return new ResourceLocation("slugterra", "geo/capsule.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(CapsuleGeoshardItem animatable) {
        return new ResourceLocation("slugterra", "textures/item/capsulegeoshard.png");
    }
}
