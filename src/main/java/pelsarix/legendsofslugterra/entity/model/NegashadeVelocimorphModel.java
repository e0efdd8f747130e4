/*
 * Points GeckoLib at the animation, geometry and texture for a NegashadeVelocimorphEntity.
 * Geometry and animation are fixed velocimorph files. The texture goes through VariantConfig under
 * the same slug type key, negashade, as the plain Negashade model.
 */
package pelsarix.legendsofslugterra.entity.model;

import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.entity.NegashadeVelocimorphEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class NegashadeVelocimorphModel extends GeoModel<NegashadeVelocimorphEntity> {
    @Override
    public ResourceLocation getAnimationResource(NegashadeVelocimorphEntity animatable) {
        return new ResourceLocation("slugterra", "animations/negashadevelocimorph.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(NegashadeVelocimorphEntity animatable) {
        return new ResourceLocation("slugterra", "geo/negashadevelocimorph.geo.json");
    }

    /**
     * Differs from the plain Negashade model only in passing getVariantTextureVelo() instead of
     * the proto texture. The fallback still comes from getTexture(), so t gives
     * slugterra:textures/entities/t.png, and the lookup's result is returned as is.
     */
    @Override
    public ResourceLocation getTextureResource(NegashadeVelocimorphEntity animatable) {
        final String slugType = "negashade";
        String variant = animatable.getVariant();
        String texture = animatable.getVariantTextureVelo();
        //Check for presence of alternates registered via API
        ResourceLocation modTexture = VariantConfig.GetRegisteredTexture(slugType, variant, texture, new ResourceLocation("slugterra", "textures/entities/"+animatable.getTexture()+".png"));
        return modTexture;
    }
}
