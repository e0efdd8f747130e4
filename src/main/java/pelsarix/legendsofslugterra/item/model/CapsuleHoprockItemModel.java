package pelsarix.legendsofslugterra.item.model;

import pelsarix.legendsofslugterra.item.CapsuleHoprockItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * All capsule models share the capsule animation and geometry. Only the texture path differs,
 * here the Hoprock capsule.
 */
public class CapsuleHoprockItemModel extends GeoModel<CapsuleHoprockItem> {

    @Override
    public ResourceLocation getAnimationResource(CapsuleHoprockItem animatable) {
        return new ResourceLocation("slugterra", "animations/capsule.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(CapsuleHoprockItem animatable) {
        return new ResourceLocation("slugterra", "geo/capsule.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(CapsuleHoprockItem animatable) {
        return new ResourceLocation("slugterra", "textures/item/capsulehoprock.png");
    }
}
