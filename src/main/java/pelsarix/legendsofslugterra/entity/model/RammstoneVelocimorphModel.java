/*
 * Resolves GeckoLib resources for a RammstoneVelocimorphEntity, where both geometry and texture
 * depend on entity state. The animation is always rammstoneflying. The geometry file is named by
 * the entity. The texture varies with combat level before going through VariantConfig under slug
 * type rammstone.
 */
package pelsarix.legendsofslugterra.entity.model;

import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.entity.RammstoneVelocimorphEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class RammstoneVelocimorphModel extends GeoModel<RammstoneVelocimorphEntity> {
    @Override
    public ResourceLocation getAnimationResource(RammstoneVelocimorphEntity animatable) {
        return new ResourceLocation("slugterra", "animations/rammstoneflying.animation.json");
    }

    /**
     * The geometry name comes from getModel(), so a return of m loads slugterra:geo/m.geo.json.
     */
    @Override
    public ResourceLocation getModelResource(RammstoneVelocimorphEntity animatable) {
        return new ResourceLocation("slugterra", "geo/"+animatable.getModel()+".geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(RammstoneVelocimorphEntity animatable) {
        final String slugType = "rammstone";
        // Combat level picks the texture. Below 10 (for example 9) uses getVariantTextureVelo().
        // At 10 or more (for example 10) it uses getVariantRammstoneBigTexture(). Either one then
        // goes through the same lookup with a getTexture()-based fallback.
        int cl = animatable.getDataCombatLevel();
        String variant = animatable.getVariant();
        String texture = cl < 10 ? animatable.getVariantTextureVelo() : animatable.getVariantRammstoneBigTexture();
        //Check for presence of alternates registered via API
        ResourceLocation modTexture = VariantConfig.GetRegisteredTexture(slugType, variant, texture, new ResourceLocation("slugterra", "textures/entities/"+animatable.getTexture()+".png"));
        return modTexture;
    }
}
