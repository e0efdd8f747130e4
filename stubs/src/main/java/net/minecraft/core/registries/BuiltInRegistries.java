// Stand-in for Minecraft's BuiltInRegistries: the registry objects themselves, found by key.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.carver.WorldCarver;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.material.Fluid;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BuiltInRegistries {
    private static final Map<ResourceLocation, Registry<?>> ALL = new LinkedHashMap<>();

    /** Forge's fluid types (forge:fluid_type) */
    public static final Registry<net.minecraftforge.fluids.FluidType> FLUID_TYPE = add(net.minecraftforge.registries.ForgeRegistries.Keys.FLUID_TYPES);
    public static final Registry<Fluid> f_257020_ = add(Registries.f_256808_, "empty");
    public static final Registry<Block> f_256975_ = add(Registries.f_256747_, "air");
    public static final Registry<Item> f_257033_ = add(Registries.f_256913_, "air");
    /**
     * No default here, so an unknown id gives null; Minecraft's entity type registry answers the
     * pig for one.
     */
    public static final Registry<EntityType<?>> f_256780_ = add(Registries.f_256939_);
    public static final Registry<MobEffect> f_256974_ = add(Registries.key("mob_effect"));
    public static final Registry<Attribute> f_256951_ = add(Registries.key("attribute"));
    public static final Registry<SoundEvent> f_256894_ = add(Registries.key("sound_event"));
    public static final Registry<ParticleType<?>> f_257034_ = add(Registries.key("particle_type"));
    /**
     * Filled in code here; in Minecraft damage types come from data packs and have no built-in
     * registry.
     */
    public static final Registry<net.minecraft.world.damagesource.DamageType> DAMAGE_TYPE = add(Registries.f_268580_);
    public static final Registry<net.minecraft.world.item.CreativeModeTab> f_279662_ = add(Registries.f_279569_);
    /** BLOCK_ENTITY_TYPE */
    public static final Registry<net.minecraft.world.level.block.entity.BlockEntityType<?>> f_257049_ = add(Registries.key("block_entity_type"));
    /** MENU */
    public static final Registry<net.minecraft.world.inventory.MenuType<?>> f_256818_ = add(Registries.key("menu"));
    public static final Registry<Feature<?>> FEATURE = add(Registries.key("worldgen/feature"));
    public static final Registry<WorldCarver<?>> CARVER = add(Registries.key("worldgen/carver"));

    private static <T> Registry<T> add(ResourceKey<Registry<T>> key) {
        return add(key, null);
    }

    /** A registry that answers the entry of defaultPath (a minecraft: id) for an unknown id. */
    private static <T> Registry<T> add(ResourceKey<Registry<T>> key, String defaultPath) {
        Registry<T> registry = new Registry<>(key, defaultPath == null ? null : new ResourceLocation("minecraft", defaultPath));
        ALL.put(key.m_135782_(), registry);
        return registry;
    }

    @SuppressWarnings("unchecked")
    public static <T> Registry<T> byKey(ResourceKey<? extends Registry<T>> key) {
        Registry<T> registry = (Registry<T>) ALL.get(key.m_135782_());
        if (registry == null) throw new IllegalArgumentException("Unknown registry " + key.m_135782_());
        return registry;
    }

    /** Every registry, in the order the host posts their RegisterEvents. */
    public static List<Registry<?>> all() {
        return List.copyOf(ALL.values());
    }
}
