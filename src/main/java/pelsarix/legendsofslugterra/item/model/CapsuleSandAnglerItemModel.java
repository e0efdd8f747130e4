package pelsarix.legendsofslugterra.item.model;

import pelsarix.legendsofslugterra.item.CapsuleSandAnglerItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * All capsule models share the capsule animation and geometry. Only the texture path differs,
 * here the Sand Angler capsule.
 */
public class CapsuleSandAnglerItemModel extends GeoModel<CapsuleSandAnglerItem> {

    @Override
    public ResourceLocation getAnimationResource(CapsuleSandAnglerItem animatable) {
        return new ResourceLocation("slugterra", "animations/capsule.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(CapsuleSandAnglerItem animatable) {
        return new ResourceLocation("slugterra", "geo/capsule.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(CapsuleSandAnglerItem animatable) {
        return new ResourceLocation("slugterra", "textures/item/capsulesandangler.png");
    }
}
