package pelsarix.legendsofslugterra.item.model;

import pelsarix.legendsofslugterra.item.CapsuleGrenukeItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * All capsule models share the capsule animation and geometry. Only the texture path differs,
 * here the Grenuke capsule.
 */
public class CapsuleGrenukeItemModel extends GeoModel<CapsuleGrenukeItem> {

    @Override
    public ResourceLocation getAnimationResource(CapsuleGrenukeItem animatable) {
        return new ResourceLocation("slugterra", "animations/capsule.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(CapsuleGrenukeItem animatable) {
        return new ResourceLocation("slugterra", "geo/capsule.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(CapsuleGrenukeItem animatable) {
        return new ResourceLocation("slugterra", "textures/item/capsulegrenuke.png");
    }
}
