/*
 * Supplies GeckoLib with animation, geometry and texture locations for a SpeedstingerEntity.
 * Animation and geometry are fixed speedstinger files. The texture comes from a VariantConfig
 * lookup over slug type speedstinger, the variant and the proto texture, with a fallback built
 * from getTexture().
 */
package pelsarix.legendsofslugterra.entity.model;

import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.entity.SpeedstingerEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SpeedstingerModel extends GeoModel<SpeedstingerEntity> {
    @Override
    public ResourceLocation getAnimationResource(SpeedstingerEntity animatable) {
        return new ResourceLocation("slugterra", "animations/speedstinger.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(SpeedstingerEntity animatable) {
        return new ResourceLocation("slugterra", "geo/speedstinger.geo.json");
    }

    /**
     * The lookup result is returned as is. Its fallback argument follows
     * slugterra:textures/entities/<getTexture()>.png, so t gives
     * slugterra:textures/entities/t.png.
     */
    @Override
    public ResourceLocation getTextureResource(SpeedstingerEntity animatable) {
        final String slugType = "speedstinger";
        String variant = animatable.getVariant();
        String texture = animatable.getVariantTextureProto();
        //Check for presence of alternates registered via API
        ResourceLocation modTexture = VariantConfig.GetRegisteredTexture(slugType, variant, texture, new ResourceLocation("slugterra", "textures/entities/"+animatable.getTexture()+".png"));
        return modTexture;
    }
}
