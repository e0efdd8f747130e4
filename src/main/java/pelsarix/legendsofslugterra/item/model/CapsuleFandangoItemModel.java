package pelsarix.legendsofslugterra.item.model;

import pelsarix.legendsofslugterra.item.CapsuleFandangoItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * All capsule models share the capsule animation and geometry. Only the texture path differs,
 * here the Fandango capsule.
 */
public class CapsuleFandangoItemModel extends GeoModel<CapsuleFandangoItem> {

    @Override
    public ResourceLocation getAnimationResource(CapsuleFandangoItem animatable) {
        return new ResourceLocation("slugterra", "animations/capsule.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(CapsuleFandangoItem animatable) {
        return new ResourceLocation("slugterra", "geo/capsule.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(CapsuleFandangoItem animatable) {
        return new ResourceLocation("slugterra", "textures/item/capsulefandango.png");
    }
}
