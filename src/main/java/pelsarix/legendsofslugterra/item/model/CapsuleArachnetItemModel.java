package pelsarix.legendsofslugterra.item.model;

import pelsarix.legendsofslugterra.item.CapsuleArachnetItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * All capsule models share the capsule animation and geometry. Only the texture path differs,
 * here the Arachnet capsule.
 */
public class CapsuleArachnetItemModel extends GeoModel<CapsuleArachnetItem> {

    @Override
    public ResourceLocation getAnimationResource(CapsuleArachnetItem animatable) {
        return new ResourceLocation("slugterra", "animations/capsule.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(CapsuleArachnetItem animatable) {
        return new ResourceLocation("slugterra", "geo/capsule.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(CapsuleArachnetItem animatable) {
        return new ResourceLocation("slugterra", "textures/item/capsulearachnet.png");
    }
}
