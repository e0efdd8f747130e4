/*
 * Supplies GeckoLib with the animation, geometry and texture locations used to render a
 * NegashadeEntity, all in the slugterra namespace. Animation and geometry are fixed files. Only
 * the texture depends on the entity: its variant and proto texture go to a VariantConfig lookup.
 */
package pelsarix.legendsofslugterra.entity.model;

import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.entity.NegashadeEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class NegashadeModel extends GeoModel<NegashadeEntity> {
    @Override
    public ResourceLocation getAnimationResource(NegashadeEntity animatable) {
        return new ResourceLocation("slugterra", "animations/negashade.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(NegashadeEntity animatable) {
        return new ResourceLocation("slugterra", "geo/negashade.geo.json");
    }

    /**
     * The fallback location passed to the lookup is built from getTexture(), so a result t becomes
     * slugterra:textures/entities/t.png. It is created on every call, whatever the lookup returns.
     */
    @Override
    public ResourceLocation getTextureResource(NegashadeEntity animatable) {
        final String slugType = "negashade";
        String variant = animatable.getVariant();
        String texture = animatable.getVariantTextureProto();
        //Check for presence of alternates registered via API
        ResourceLocation modTexture = VariantConfig.GetRegisteredTexture(slugType, variant, texture, new ResourceLocation("slugterra", "textures/entities/"+animatable.getTexture()+".png"));
        return modTexture;
    }
}
