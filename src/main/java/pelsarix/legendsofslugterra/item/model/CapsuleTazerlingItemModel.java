package pelsarix.legendsofslugterra.item.model;

import pelsarix.legendsofslugterra.item.CapsuleTazerlingItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * All capsule models share the capsule animation and geometry. Only the texture path differs,
 * here the Tazerling capsule.
 */
public class CapsuleTazerlingItemModel extends GeoModel<CapsuleTazerlingItem> {

    @Override
    public ResourceLocation getAnimationResource(CapsuleTazerlingItem animatable) {
        return new ResourceLocation("slugterra", "animations/capsule.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(CapsuleTazerlingItem animatable) {
        return new ResourceLocation("slugterra", "geo/capsule.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(CapsuleTazerlingItem animatable) {
        return new ResourceLocation("slugterra", "textures/item/capsuletazerling.png");
    }
}
