package pelsarix.legendsofslugterra.item.model;

import pelsarix.legendsofslugterra.item.CapsuleAquabeekItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * All capsule models share the capsule animation and geometry. Only the texture path differs,
 * here the Aquabeek capsule.
 */
public class CapsuleAquabeekItemModel extends GeoModel<CapsuleAquabeekItem> {

    @Override
    public ResourceLocation getAnimationResource(CapsuleAquabeekItem animatable) {
        return new ResourceLocation("slugterra", "animations/capsule.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(CapsuleAquabeekItem animatable) {
        return new ResourceLocation("slugterra", "geo/capsule.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(CapsuleAquabeekItem animatable) {
        return new ResourceLocation("slugterra", "textures/item/capsuleaquabeek.png");
    }
}
