// Stand-in for Minecraft's DamageSources: ready-made damage sources of a level.
package net.minecraft.world.damagesource;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Builds a new source on each call from RegistryAccess.INSTANCE; Minecraft's takes a registry
 * access when built and reuses one cached source each for generic, magic and fall.
 */
public class DamageSources {
    public static final ResourceKey<DamageType> GENERIC = DamageTypes.key("generic");
    public static final ResourceKey<DamageType> MAGIC = DamageTypes.key("magic");
    public static final ResourceKey<DamageType> FALL = DamageTypes.key("fall");

    private DamageSource source(ResourceKey<DamageType> key) {
        Registry<DamageType> registry = RegistryAccess.INSTANCE.m_175515_(Registries.f_268580_);
        return new DamageSource(registry.m_246971_(key));
    }

    /** generic() */
    public DamageSource m_269425_() {
        return source(GENERIC);
    }

    /** magic() */
    public DamageSource m_269264_() {
        return source(MAGIC);
    }

    public static final ResourceKey<DamageType> EXPLOSION = DamageTypes.key("explosion");

    /** explosion(source) */
    public DamageSource explosion(net.minecraft.world.entity.Entity source) {
        Registry<DamageType> registry = RegistryAccess.INSTANCE.m_175515_(Registries.f_268580_);
        return new DamageSource(registry.m_246971_(EXPLOSION), source, source);
    }

    public DamageSource generic() { return m_269425_(); }

    /** mobAttack(mob) */
    public DamageSource m_269333_(net.minecraft.world.entity.LivingEntity mob) {
        Registry<DamageType> registry = RegistryAccess.INSTANCE.m_175515_(Registries.f_268580_);
        return new DamageSource(registry.m_246971_(MOB_ATTACK), mob, mob);
    }

    public static final ResourceKey<DamageType> MOB_ATTACK = DamageTypes.key("mob_attack");

    /** fall() */
    public DamageSource m_268989_() {
        return source(FALL);
    }

    public DamageSource mobAttack(net.minecraft.world.entity.LivingEntity mob) {
        return m_269333_(mob);
    }

    public DamageSource magic() { return m_269264_(); }
}
