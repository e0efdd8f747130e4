// Stand-in for Minecraft's TagKey; tag contents are read from data/<ns>/tags/<registry>/<path>.json on the classpath.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class TagKey<T> {
    /**
     * Tag contents are read from classpath files once per key and never cleared here. The game
     * binds tags to registry entries and rebinds them on reload.
     */
    private static final Map<TagKey<?>, Set<ResourceLocation>> CONTENTS = new ConcurrentHashMap<>();

    private final ResourceKey<? extends Registry<T>> registry;
    private final ResourceLocation location;

    private TagKey(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        this.registry = registry;
        this.location = location;
    }

    /** create(registry, id) */
    public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        return new TagKey<>(registry, location);
    }

    public ResourceKey<? extends Registry<T>> registry() {
        return registry;
    }

    /** True when the value with this id is in the tag (directly or through a nested #tag). */
    public boolean contains(ResourceLocation id) {
        return id != null && CONTENTS.computeIfAbsent(this, k -> load(registry, location, new HashSet<>())).contains(id);
    }

    private static Set<ResourceLocation> load(ResourceKey<?> registry, ResourceLocation tag, Set<ResourceLocation> seen) {
        Set<ResourceLocation> ids = new HashSet<>();
        if (!seen.add(tag)) return ids;
        String folder = switch (registry.m_135782_().m_135815_()) {
            case "block" -> "blocks";
            case "item" -> "items";
            case "entity_type" -> "entity_types";
            case "fluid" -> "fluids";
            default -> registry.m_135782_().m_135815_();
        };
        String path = "data/" + tag.m_135827_() + "/tags/" + folder + "/" + tag.m_135815_() + ".json";
        try {
            Enumeration<java.net.URL> files = TagKey.class.getClassLoader().getResources(path);
            while (files.hasMoreElements()) {
                try (InputStream in = files.nextElement().openStream()) {
                    JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                    if (json.has("replace") && json.get("replace").getAsBoolean()) ids.clear();
                    for (JsonElement value : json.getAsJsonArray("values")) {
                        // Object entries are taken by id alone, so "required" is ignored, and ids
                        // are kept whether or not anything is registered under them. The game
                        // fails a tag whose required entry is missing.
                        String entry = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
                        if (entry.startsWith("#")) ids.addAll(load(registry, new ResourceLocation(entry.substring(1)), seen));
                        else ids.add(new ResourceLocation(entry));
                    }
                }
            }
        } catch (IOException e) {
            throw new RuntimeException("Cannot read tag " + path, e);
        }
        return ids;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TagKey<?> other && registry.equals(other.registry) && location.equals(other.location);
    }

    @Override
    public int hashCode() {
        return registry.hashCode() * 31 + location.hashCode();
    }

    @Override
    public String toString() {
        return "TagKey[" + registry.m_135782_() + " / " + location + "]";
    }

    public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        return m_203882_(registry, location);
    }
}
