/*
 * Maps a PoleroVelocimorphEntity to GeckoLib resources. It uses constant polerovelocimorph
 * animation and geometry files. The texture is resolved through VariantConfig under slug type
 * polero, the same key as the plain Polero model.
 */
package pelsarix.legendsofslugterra.entity.model;

import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.entity.PoleroVelocimorphEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class PoleroVelocimorphModel extends GeoModel<PoleroVelocimorphEntity> {
    @Override
    public ResourceLocation getAnimationResource(PoleroVelocimorphEntity animatable) {
        return new ResourceLocation("slugterra", "animations/polerovelocimorph.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(PoleroVelocimorphEntity animatable) {
        return new ResourceLocation("slugterra", "geo/polerovelocimorph.geo.json");
    }

    /**
     * This passes the velocimorph texture from getVariantTextureVelo() rather than the proto one.
     * The fallback stays slugterra:textures/entities/<getTexture()>.png, and whatever the lookup
     * returns is used.
     */
    @Override
    public ResourceLocation getTextureResource(PoleroVelocimorphEntity animatable) {
        final String slugType = "polero";
        String variant = animatable.getVariant();
        String texture = animatable.getVariantTextureVelo();
        //Check for presence of alternates registered via API
        ResourceLocation modTexture = VariantConfig.GetRegisteredTexture(slugType, variant, texture, new ResourceLocation("slugterra", "textures/entities/"+animatable.getTexture()+".png"));
        return modTexture;
    }
}
