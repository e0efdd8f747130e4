// Stand-in for Minecraft's RegistryCodecs: a list of registry ids decoded to a HolderSet.
package net.minecraft.core;

import com.mojang.serialization.Codec;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

public final class RegistryCodecs {
    /** homogeneousList(registryKey) */
    public static <E> Codec<HolderSet<E>> m_206277_(ResourceKey<? extends Registry<E>> registryKey) {
        Registry<E> registry = BuiltInRegistries.byKey(registryKey);
        return registry.m_194605_().listOf().xmap(HolderSet::new, HolderSet::values);
    }
}
