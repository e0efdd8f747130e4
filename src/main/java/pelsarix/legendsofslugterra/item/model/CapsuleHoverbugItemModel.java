package pelsarix.legendsofslugterra.item.model;

import pelsarix.legendsofslugterra.item.CapsuleHoverbugItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * All capsule models share the capsule animation and geometry. Only the texture path differs,
 * here the Hoverbug capsule.
 */
public class CapsuleHoverbugItemModel extends GeoModel<CapsuleHoverbugItem> {

    @Override
    public ResourceLocation getAnimationResource(CapsuleHoverbugItem animatable) {
        return new ResourceLocation("slugterra", "animations/capsule.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(CapsuleHoverbugItem animatable) {
        return new ResourceLocation("slugterra", "geo/capsule.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(CapsuleHoverbugItem animatable) {
        return new ResourceLocation("slugterra", "textures/item/capsulehoverbug.png");
    }
}
