// Stand-in for Minecraft's DamageTypes: keys of the damage types the mod names (ids are the stand-in's own).
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

import java.util.ArrayList;
import java.util.List;

/**
 * Besides making each key, key() lists it in ALL and registers a DamageType named after it in
 * BuiltInRegistries.DAMAGE_TYPE; in Minecraft damage types come from data packs, and DamageTypes
 * only makes keys.
 */
public class DamageTypes {
    static final List<ResourceKey<DamageType>> ALL = new ArrayList<>();

    public static final ResourceKey<DamageType> f_268433_ = key("damage_268433");
    public static final ResourceKey<DamageType> f_268450_ = key("damage_268450");
    public static final ResourceKey<DamageType> f_268482_ = key("damage_268482");
    public static final ResourceKey<DamageType> f_268493_ = key("damage_268493");
    public static final ResourceKey<DamageType> f_268515_ = key("damage_268515");
    public static final ResourceKey<DamageType> f_268526_ = key("damage_268526");
    public static final ResourceKey<DamageType> f_268534_ = key("damage_268534");
    public static final ResourceKey<DamageType> f_268565_ = key("damage_268565");
    public static final ResourceKey<DamageType> f_268585_ = key("damage_268585");
    public static final ResourceKey<DamageType> f_268631_ = key("damage_268631");
    public static final ResourceKey<DamageType> f_268641_ = key("damage_268641");
    public static final ResourceKey<DamageType> f_268650_ = key("damage_268650");
    public static final ResourceKey<DamageType> f_268659_ = key("damage_268659");
    public static final ResourceKey<DamageType> f_268669_ = key("damage_268669");
    public static final ResourceKey<DamageType> f_268671_ = key("damage_268671");
    public static final ResourceKey<DamageType> f_268714_ = key("damage_268714");
    public static final ResourceKey<DamageType> f_268722_ = key("damage_268722");

    static ResourceKey<DamageType> key(String name) {
        ResourceKey<DamageType> key = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("minecraft", name));
        ALL.add(key);
        net.minecraft.core.registries.BuiltInRegistries.DAMAGE_TYPE.register(key.m_135782_(), new DamageType(name));
        return key;
    }

    public static List<ResourceKey<DamageType>> all() {
        return ALL;
    }
    /** The stand-in arrow's own damage type */
    public static final ResourceKey<DamageType> ARROW = key("arrow");
    /** The stand-in fireball's own damage type */
    public static final ResourceKey<DamageType> FIREBALL = key("fireball");
}
