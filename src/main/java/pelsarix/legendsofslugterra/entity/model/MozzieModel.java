/*
 * Maps the mozzie entity to fixed animation and geometry files in the slugterra namespace and to a
 * texture chosen only by the entity's getTexture value.
 */
package pelsarix.legendsofslugterra.entity.model;

import pelsarix.legendsofslugterra.entity.MozzieEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class MozzieModel extends GeoModel<MozzieEntity> {
    @Override
    public ResourceLocation getAnimationResource(MozzieEntity entity) {
        return new ResourceLocation("slugterra", "animations/mozzie.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(MozzieEntity entity) {
        return new ResourceLocation("slugterra", "geo/mozzie.geo.json");
    }

    /**
     * No variant registry is consulted; the location
     * slugterra:textures/entities/<getTexture()>.png is built fresh on each call.
     */
    @Override
    public ResourceLocation getTextureResource(MozzieEntity entity) {
        return new ResourceLocation("slugterra", "textures/entities/" + entity.getTexture() + ".png");
    }
}
