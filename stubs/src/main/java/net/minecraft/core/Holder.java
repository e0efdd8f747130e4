// Stand-in for Minecraft's Holder: a registry value together with its key.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public class Holder<T> {
    private final ResourceKey<T> key;
    private final T value;

    public Holder(ResourceKey<T> key, T value) {
        this.key = key;
        this.value = value;
    }

    /** value() */
    public T m_203334_() {
        return value;
    }

    public T value() {
        return value;
    }

    /** is(key) */
    public boolean m_203565_(ResourceKey<T> other) {
        return key != null && key.equals(other);
    }

    /** is(tag) */
    public boolean m_203656_(TagKey<T> tag) {
        return key != null && tag.contains(key.m_135782_());
    }

    public ResourceKey<T> key() {
        return key;
    }

    /** A holder handed out by a registry, readable as a supplier. */
    public static class Reference<T> extends Holder<T> {
        public Reference(ResourceKey<T> key, T value) {
            super(key, value);
        }

        public T get() {
            return m_203334_();
        }
    }

    /** is(id) */
    public boolean m_203373_(net.minecraft.resources.ResourceLocation id) {
        return key != null && key.m_135782_().equals(id);
    }

    /** unwrapKey() */
    public java.util.Optional<ResourceKey<T>> m_203543_() {
        return java.util.Optional.ofNullable(key);
    }
}
