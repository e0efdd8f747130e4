// Stand-in for GeckoLib's DefaultedEntityGeoModel: an entity's model whose files are named by the entity's id.
package software.bernie.geckolib.model;

import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.core.animatable.GeoAnimatable;

/**
 * Builds the model, texture and animation locations once, in the given id's namespace, and returns
 * the same three for every animatable passed in.
 */
public class DefaultedEntityGeoModel<T extends GeoAnimatable> extends GeoModel<T> {
    private final ResourceLocation model;
    private final ResourceLocation texture;
    private final ResourceLocation animation;

    /** Files geo/entity/<path>.geo.json, textures/entity/<path>.png and animations/entity/<path>.animation.json. */
    public DefaultedEntityGeoModel(ResourceLocation assetSubpath) {
        String namespace = assetSubpath.m_135827_();
        String path = assetSubpath.m_135815_();
        this.model = new ResourceLocation(namespace, "geo/entity/" + path + ".geo.json");
        this.texture = new ResourceLocation(namespace, "textures/entity/" + path + ".png");
        this.animation = new ResourceLocation(namespace, "animations/entity/" + path + ".animation.json");
    }

    @Override
    public ResourceLocation getModelResource(T animatable) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(T animatable) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(T animatable) {
        return animation;
    }
}
