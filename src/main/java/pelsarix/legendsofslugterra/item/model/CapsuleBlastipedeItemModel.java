package pelsarix.legendsofslugterra.item.model;

import pelsarix.legendsofslugterra.item.CapsuleBlastipedeItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * All capsule models share the capsule animation and geometry. Only the texture path differs,
 * here the Blastipede capsule.
 */
public class CapsuleBlastipedeItemModel extends GeoModel<CapsuleBlastipedeItem> {

    @Override
    public ResourceLocation getAnimationResource(CapsuleBlastipedeItem animatable) {
        return new ResourceLocation("slugterra", "animations/capsule.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(CapsuleBlastipedeItem animatable) {
        return new ResourceLocation("slugterra", "geo/capsule.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(CapsuleBlastipedeItem animatable) {
        return new ResourceLocation("slugterra", "textures/item/capsuleblastipede.png");
    }
}
