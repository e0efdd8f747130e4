/*
 * Supplies GeckoLib with animation, geometry and texture locations for a ThuggletEntity. The first
 * two are fixed thugglet files. The texture is found by a VariantConfig lookup keyed by slug type
 * thugglet, the entity's variant and proto texture, with a fallback from getTexture().
 */
package pelsarix.legendsofslugterra.entity.model;

import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.entity.ThuggletEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ThuggletModel extends GeoModel<ThuggletEntity> {
    @Override
    public ResourceLocation getAnimationResource(ThuggletEntity animatable) {
        return new ResourceLocation("slugterra", "animations/thugglet.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(ThuggletEntity animatable) {
        return new ResourceLocation("slugterra", "geo/thugglet.geo.json");
    }

    /**
     * Whatever the lookup returns is used directly. The fallback argument turns a getTexture()
     * value t into slugterra:textures/entities/t.png and is built on every call.
     */
    @Override
    public ResourceLocation getTextureResource(ThuggletEntity animatable) {
        final String slugType = "thugglet";
        String variant = animatable.getVariant();
        String texture = animatable.getVariantTextureProto();
        //Check for presence of alternates registered via API
        ResourceLocation modTexture = VariantConfig.GetRegisteredTexture(slugType, variant, texture, new ResourceLocation("slugterra", "textures/entities/"+animatable.getTexture()+".png"));
        return modTexture;
    }
}
