package pelsarix.legendsofslugterra.item.model;

import pelsarix.legendsofslugterra.item.CapsuleCrystalydItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * All capsule models share the capsule animation and geometry. Only the texture path differs,
 * here the Crystalyd capsule.
 */
public class CapsuleCrystalydItemModel extends GeoModel<CapsuleCrystalydItem> {

    @Override
    public ResourceLocation getAnimationResource(CapsuleCrystalydItem animatable) {
        return new ResourceLocation("slugterra", "animations/capsule.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(CapsuleCrystalydItem animatable) {
        return new ResourceLocation("slugterra", "geo/capsule.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(CapsuleCrystalydItem animatable) {
        return new ResourceLocation("slugterra", "textures/item/capsulecrystalyd.png");
    }
}
