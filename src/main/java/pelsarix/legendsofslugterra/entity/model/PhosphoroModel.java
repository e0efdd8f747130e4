/*
 * Provides the resource locations GeckoLib needs to draw a PhosphoroEntity. Animation and geometry
 * use fixed phosphoro files. The texture is chosen per entity by passing its variant and proto
 * texture, keyed by slug type phosphoro, to VariantConfig along with a fallback derived from
 * getTexture().
 */
package pelsarix.legendsofslugterra.entity.model;

import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.entity.PhosphoroEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class PhosphoroModel extends GeoModel<PhosphoroEntity> {
    @Override
    public ResourceLocation getAnimationResource(PhosphoroEntity animatable) {
        return new ResourceLocation("slugterra", "animations/phosphoro.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(PhosphoroEntity animatable) {
        return new ResourceLocation("slugterra", "geo/phosphoro.geo.json");
    }

    /**
     * The returned location is whatever GetRegisteredTexture gives back. Its fallback argument
     * turns a getTexture() value t into slugterra:textures/entities/t.png and is constructed
     * before the lookup on every call.
     */
    @Override
    public ResourceLocation getTextureResource(PhosphoroEntity animatable) {
        final String slugType = "phosphoro";
        String variant = animatable.getVariant();
        String texture = animatable.getVariantTextureProto();
        //Check for presence of alternates registered via API
        ResourceLocation modTexture = VariantConfig.GetRegisteredTexture(slugType, variant, texture, new ResourceLocation("slugterra", "textures/entities/"+animatable.getTexture()+".png"));
        return modTexture;
    }
}
