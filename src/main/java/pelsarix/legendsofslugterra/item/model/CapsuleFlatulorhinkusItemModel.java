/*
 * Hands GeckoLib the animation, geometry and texture locations it needs to animate and draw the
 * Flatulorhinkus capsule item, each resolved under assets/slugterra.
 */
package pelsarix.legendsofslugterra.item.model;

import pelsarix.legendsofslugterra.item.CapsuleFlatulorhinkusItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * All capsule models share the capsule animation and geometry. Only the texture path differs,
 * here the Flatulorhinkus capsule.
 */
public class CapsuleFlatulorhinkusItemModel extends GeoModel<CapsuleFlatulorhinkusItem> {

    @Override
    public ResourceLocation getAnimationResource(CapsuleFlatulorhinkusItem animatable) {
        // Each sibling capsule model points at this same file, so editing it changes the animation
        // of every capsule.
        return new ResourceLocation("slugterra", "animations/capsule.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(CapsuleFlatulorhinkusItem animatable) {
        return new ResourceLocation("slugterra", "geo/capsule.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(CapsuleFlatulorhinkusItem animatable) {
        // This texture is painted onto the shared capsule geometry, so it must fit that geometry's
        // UV layout.
        return new ResourceLocation("slugterra", "textures/item/capsuleflatulorhinkus.png");
    }
}
