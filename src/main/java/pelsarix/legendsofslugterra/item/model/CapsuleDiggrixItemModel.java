package pelsarix.legendsofslugterra.item.model;

import pelsarix.legendsofslugterra.item.CapsuleDiggrixItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * All capsule models share the capsule animation and geometry. Only the texture path differs,
 * here the Diggrix capsule.
 */
public class CapsuleDiggrixItemModel extends GeoModel<CapsuleDiggrixItem> {

    @Override
    public ResourceLocation getAnimationResource(CapsuleDiggrixItem animatable) {
        return new ResourceLocation("slugterra", "animations/capsule.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(CapsuleDiggrixItem animatable) {
        return new ResourceLocation("slugterra", "geo/capsule.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(CapsuleDiggrixItem animatable) {
        return new ResourceLocation("slugterra", "textures/item/capsulediggrix.png");
    }
}
