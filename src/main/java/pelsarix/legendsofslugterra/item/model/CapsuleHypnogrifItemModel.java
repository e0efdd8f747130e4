package pelsarix.legendsofslugterra.item.model;

import pelsarix.legendsofslugterra.item.CapsuleHypnogrifItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * All capsule models share the capsule animation and geometry. Only the texture path differs,
 * here the Hypnogrif capsule.
 */
public class CapsuleHypnogrifItemModel extends GeoModel<CapsuleHypnogrifItem> {

    @Override
    public ResourceLocation getAnimationResource(CapsuleHypnogrifItem animatable) {
        return new ResourceLocation("slugterra", "animations/capsule.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(CapsuleHypnogrifItem animatable) {
        return new ResourceLocation("slugterra", "geo/capsule.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(CapsuleHypnogrifItem animatable) {
        return new ResourceLocation("slugterra", "textures/item/capsulehypnogrif.png");
    }
}
