package pelsarix.legendsofslugterra.item.model;

import pelsarix.legendsofslugterra.item.CapsuleThuggletItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * All capsule models share the capsule animation and geometry. Only the texture path differs,
 * here the Thugglet capsule.
 */
public class CapsuleThuggletItemModel extends GeoModel<CapsuleThuggletItem> {

    @Override
    public ResourceLocation getAnimationResource(CapsuleThuggletItem animatable) {
        return new ResourceLocation("slugterra", "animations/capsule.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(CapsuleThuggletItem animatable) {
        return new ResourceLocation("slugterra", "geo/capsule.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(CapsuleThuggletItem animatable) {
        return new ResourceLocation("slugterra", "textures/item/capsulethugglet.png");
    }
}
