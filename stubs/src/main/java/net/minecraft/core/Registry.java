// Stand-in for Minecraft's registries: values by id and ids by value, shared with Forge's IForgeRegistry view; a defaulted one answers its default for an unknown id.
package net.minecraft.core;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public class Registry<T> implements IForgeRegistry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();
    private final ResourceLocation defaultId;

    public Registry(ResourceKey<? extends Registry<T>> key, ResourceLocation defaultId) {
        this.key = key;
        this.defaultId = defaultId;
    }

    public <V extends T> V register(ResourceLocation id, V value) {
        if (byId.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id + " in " + key.m_135782_());
        byId.put(id, value);
        byValue.put(value, id);
        return value;
    }

    /** key() */
    public ResourceKey<? extends Registry<T>> m_123023_() {
        return key;
    }

    /** get(id): the value, or the default (null where the registry has none) for an unknown id */
    public T m_7745_(ResourceLocation id) {
        T value = id == null ? null : byId.get(id);
        return value != null || defaultId == null ? value : byId.get(defaultId);
    }

    /** getKey(value) */
    public ResourceLocation m_7981_(T value) {
        // Gives null for an unregistered value even in a defaulted registry; Minecraft's defaulted
        // registries answer their default id instead.
        return byValue.get(value);
    }

    /** containsKey(id) */
    public boolean m_7804_(ResourceLocation id) {
        return byId.containsKey(id);
    }

    /** getOptional(id) */
    public Optional<T> m_6612_(ResourceLocation id) {
        return Optional.ofNullable(id == null ? null : byId.get(id));
    }

    /** keySet() */
    public Set<ResourceLocation> m_6566_() {
        // A live view of the map here, open to removal; Minecraft's keySet is unmodifiable.
        return byId.keySet();
    }

    /** getHolderOrThrow(key) */
    public Holder.Reference<T> m_246971_(ResourceKey<T> key) {
        T value = byId.get(key.m_135782_());
        if (value == null) throw new IllegalStateException("Missing key in " + this.key.m_135782_() + ": " + key.m_135782_());
        // A new holder on every call here; Minecraft hands back the same cached Reference for a
        // key.
        return new Holder.Reference<>(key, value);
    }

    /** byNameCodec(): values written as their id */
    public Codec<T> m_194605_() {
        return ResourceLocation.f_135803_.comapFlatMap(
                id -> byId.containsKey(id) ? DataResult.success(byId.get(id)) : DataResult.error(() -> "Unknown id " + id + " in " + key.m_135782_()),
                this::m_7981_);
    }

    public Holder<T> holder(T value) {
        ResourceLocation id = m_7981_(value);
        return new Holder<>(id == null ? null : ResourceKey.m_135785_(key, id), value);
    }

    // IForgeRegistry view
    @Override
    public T getValue(ResourceLocation id) {
        return m_7745_(id);
    }

    @Override
    public ResourceLocation getKey(T value) {
        return m_7981_(value);
    }

    @Override
    public boolean containsKey(ResourceLocation id) {
        return m_7804_(id);
    }

    @Override
    public Collection<T> getValues() {
        return new ArrayList<>(byId.values());
    }

    @Override
    public Set<ResourceLocation> getKeys() {
        return byId.keySet();
    }

    @Override
    public ResourceKey<Registry<T>> getRegistryKey() {
        @SuppressWarnings("unchecked")
        ResourceKey<Registry<T>> k = (ResourceKey<Registry<T>>) key;
        return k;
    }
}
