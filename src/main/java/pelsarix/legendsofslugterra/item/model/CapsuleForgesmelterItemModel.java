/*
 * Gives GeckoLib the resource locations for rendering the Forgesmelter capsule item, all in the
 * slugterra namespace and so under assets/slugterra.
 */
package pelsarix.legendsofslugterra.item.model;

import pelsarix.legendsofslugterra.item.CapsuleForgesmelterItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * All capsule models share the capsule animation and geometry. Only the texture path differs,
 * here the Forgesmelter capsule.
 */
public class CapsuleForgesmelterItemModel extends GeoModel<CapsuleForgesmelterItem> {

    @Override
    public ResourceLocation getAnimationResource(CapsuleForgesmelterItem animatable) {
        return new ResourceLocation("slugterra", "animations/capsule.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(CapsuleForgesmelterItem animatable) {
        // The shared capsule geometry, identical across capsule models, so a change to it reshapes
        // every capsule at once.
        return new ResourceLocation("slugterra", "geo/capsule.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(CapsuleForgesmelterItem animatable) {
        // This is the single per-capsule value, and the image has to match the UV layout of
        // geo/capsule.geo.json.
        return new ResourceLocation("slugterra", "textures/item/capsuleforgesmelter.png");
    }
}
