package pelsarix.legendsofslugterra.item.model;

import pelsarix.legendsofslugterra.item.CapsuleTormatoItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * All capsule models share the capsule animation and geometry. Only the texture path differs,
 * here the Tormato capsule.
 */
public class CapsuleTormatoItemModel extends GeoModel<CapsuleTormatoItem> {

    @Override
    public ResourceLocation getAnimationResource(CapsuleTormatoItem animatable) {
        return new ResourceLocation("slugterra", "animations/capsule.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(CapsuleTormatoItem animatable) {
        return new ResourceLocation("slugterra", "geo/capsule.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(CapsuleTormatoItem animatable) {
        return new ResourceLocation("slugterra", "textures/item/capsuletormato.png");
    }
}
