package pelsarix.legendsofslugterra.item.model;

import pelsarix.legendsofslugterra.item.CapsuleLavalynxItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * All capsule models share the capsule animation and geometry. Only the texture path differs,
 * here the Lavalynx capsule.
 */
public class CapsuleLavalynxItemModel extends GeoModel<CapsuleLavalynxItem> {

    @Override
    public ResourceLocation getAnimationResource(CapsuleLavalynxItem animatable) {
        return new ResourceLocation("slugterra", "animations/capsule.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(CapsuleLavalynxItem animatable) {
        return new ResourceLocation("slugterra", "geo/capsule.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(CapsuleLavalynxItem animatable) {
        return new ResourceLocation("slugterra", "textures/item/capsulelavalynx.png");
    }
}
