// Stand-in for GeckoLib's GeoModel: names an animatable's geo, texture and animation files and runs its controllers. Geo and animation files are read from assets/ when present (bone names, animation lengths).
package software.bernie.geckolib.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationProcessor;
import software.bernie.geckolib.core.animation.AnimationState;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GeoModel<T extends GeoAnimatable> {
    private static final Map<ResourceLocation, BakedGeoModel> MODELS = new ConcurrentHashMap<>();
    private static final Map<ResourceLocation, Map<String, Double>> ANIMATION_LENGTHS = new ConcurrentHashMap<>();
    private final AnimationProcessor processor = new AnimationProcessor();

    public abstract ResourceLocation getModelResource(T animatable);

    public abstract ResourceLocation getTextureResource(T animatable);

    public abstract ResourceLocation getAnimationResource(T animatable);

    public AnimationProcessor getAnimationProcessor() {
        return processor;
    }

    /** The model baked from the geo file (no bones when the file is absent); it becomes the processor's model. */
    public BakedGeoModel getBakedModel(ResourceLocation location) {
        BakedGeoModel model = MODELS.computeIfAbsent(location, GeoModel::bake);
        if (model != processor.getActiveModel()) processor.setActiveModel(model);
        return model;
    }

    public RenderType getRenderType(T animatable, ResourceLocation texture) {
        return RenderType.m_110473_(texture);
    }

    /**
     * Runs the instance's controllers once per clock time (a re-render at the same time does not run them
     * again), then {@link #setCustomAnimations}.
     */
    public void handleAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
        AnimatableManager<T> manager = animatable.getAnimatableInstanceCache().getManagerForId(instanceId);
        double tick = animatable.getTick(animatable);
        if (manager.getLastUpdateTime() != tick) {
            manager.updatedAt(tick);
            Map<String, Double> lengths = ANIMATION_LENGTHS.computeIfAbsent(getAnimationResource(animatable), GeoModel::lengths);
            for (AnimationController<T> controller : manager.getAnimationControllers().values()) {
                controller.process(animationState, tick, name -> lengths.getOrDefault(name, 0.0));
            }
        }
        setCustomAnimations(animatable, instanceId, animationState);
    }

    /** Hook for models that move bones themselves after the controllers ran. */
    public void setCustomAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
    }

    private static JsonObject read(ResourceLocation location) {
        return Minecraft.m_91087_().m_91098_().m_213713_(location).map(url -> {
            try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(reader).getAsJsonObject();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }).orElse(null);
    }

    /** Bones of the first geometry; a bone whose parent is not listed before it becomes a top-level bone. */
    private static BakedGeoModel bake(ResourceLocation location) {
        List<GeoBone> top = new ArrayList<>();
        JsonObject json = read(location);
        if (json == null) return new BakedGeoModel(top);
        Map<String, GeoBone> byName = new HashMap<>();
        JsonObject geometry = json.getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject();
        for (JsonElement element : geometry.getAsJsonArray("bones")) {
            JsonObject b = element.getAsJsonObject();
            GeoBone parent = b.has("parent") ? byName.get(b.get("parent").getAsString()) : null;
            GeoBone bone = new GeoBone(parent, b.get("name").getAsString(), false, 0, false, false);
            byName.put(bone.getName(), bone);
            (parent == null ? top : parent.getChildBones()).add(bone);
        }
        return new BakedGeoModel(top);
    }

    /** Animation lengths in ticks (animation_length is in seconds). */
    private static Map<String, Double> lengths(ResourceLocation location) {
        Map<String, Double> lengths = new HashMap<>();
        JsonObject json = read(location);
        if (json == null) return lengths;
        for (Map.Entry<String, JsonElement> e : json.getAsJsonObject("animations").entrySet()) {
            JsonObject animation = e.getValue().getAsJsonObject();
            if (animation.has("animation_length")) lengths.put(e.getKey(), animation.get("animation_length").getAsDouble() * 20);
        }
        return lengths;
    }
}
