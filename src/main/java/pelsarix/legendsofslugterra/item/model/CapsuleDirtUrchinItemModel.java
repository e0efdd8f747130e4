package pelsarix.legendsofslugterra.item.model;

import pelsarix.legendsofslugterra.item.CapsuleDirtUrchinItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * All capsule models share the capsule animation and geometry. Only the texture path differs,
 * here the Dirt Urchin capsule.
 */
public class CapsuleDirtUrchinItemModel extends GeoModel<CapsuleDirtUrchinItem> {

    @Override
    public ResourceLocation getAnimationResource(CapsuleDirtUrchinItem animatable) {
        return new ResourceLocation("slugterra", "animations/capsule.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(CapsuleDirtUrchinItem animatable) {
        return new ResourceLocation("slugterra", "geo/capsule.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(CapsuleDirtUrchinItem animatable) {
        return new ResourceLocation("slugterra", "textures/item/capsuledirturchin.png");
    }
}
