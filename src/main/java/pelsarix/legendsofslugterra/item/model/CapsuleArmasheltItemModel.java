package pelsarix.legendsofslugterra.item.model;

import pelsarix.legendsofslugterra.item.CapsuleArmasheltItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * All capsule models share the capsule animation and geometry. Only the texture path differs,
 * here the Armashelt capsule.
 */
public class CapsuleArmasheltItemModel extends GeoModel<CapsuleArmasheltItem> {

    @Override
    public ResourceLocation getAnimationResource(CapsuleArmasheltItem animatable) {
        return new ResourceLocation("slugterra", "animations/capsule.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(CapsuleArmasheltItem animatable) {
        return new ResourceLocation("slugterra", "geo/capsule.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(CapsuleArmasheltItem animatable) {
        return new ResourceLocation("slugterra", "textures/item/capsulearmashelt.png");
    }
}
