package pelsarix.legendsofslugterra.item.model;

import pelsarix.legendsofslugterra.item.CapsuleSlyrenItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * All capsule models share the capsule animation and geometry. Only the texture path differs,
 * here the Slyren capsule.
 */
public class CapsuleSlyrenItemModel extends GeoModel<CapsuleSlyrenItem> {

    @Override
    public ResourceLocation getAnimationResource(CapsuleSlyrenItem animatable) {
        return new ResourceLocation("slugterra", "animations/capsule.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(CapsuleSlyrenItem animatable) {
        return new ResourceLocation("slugterra", "geo/capsule.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(CapsuleSlyrenItem animatable) {
        return new ResourceLocation("slugterra", "textures/item/capsuleslyren.png");
    }
}
