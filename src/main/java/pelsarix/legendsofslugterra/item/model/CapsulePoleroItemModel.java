package pelsarix.legendsofslugterra.item.model;

import pelsarix.legendsofslugterra.item.CapsulePoleroItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * All capsule models share the capsule animation and geometry. Only the texture path differs,
 * here the Polero capsule.
 */
public class CapsulePoleroItemModel extends GeoModel<CapsulePoleroItem> {

    @Override
    public ResourceLocation getAnimationResource(CapsulePoleroItem animatable) {
        return new ResourceLocation("slugterra", "animations/capsule.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(CapsulePoleroItem animatable) {
        return new ResourceLocation("slugterra", "geo/capsule.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(CapsulePoleroItem animatable) {
        return new ResourceLocation("slugterra", "textures/item/capsulepolero.png");
    }
}
