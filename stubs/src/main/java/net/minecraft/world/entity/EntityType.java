// Stand-in for Minecraft's EntityType: a factory for one kind of entity, registered by id.
package net.minecraft.world.entity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import java.util.Optional;

/**
 * Keeps a factory, mob category and box size for one kind of entity. The static kinds register
 * themselves in the built-in registry under the minecraft namespace, and that registry then gives
 * their keys, lookups by id and tag checks. The builder gathers size, fire immunity and client
 * factory, then builds a type without registering it.
 */
public class EntityType<T extends Entity> {
    /** PLAYER: players are made by the server, never by this factory */
    public static final EntityType<Player> f_20532_ = register("player", new EntityType<>((t, l) -> null, MobCategory.MISC));

    private final EntityFactory<T> factory;
    private final MobCategory category;
    private final float width;
    private final float height;

    public EntityType(EntityFactory<T> factory, MobCategory category) {
        this(factory, category, 0.6F, 1.8F);
    }

    public EntityType(EntityFactory<T> factory, MobCategory category, float width, float height) {
        this.factory = factory;
        this.category = category;
        this.width = width;
        this.height = height;
    }

    /** getDescriptionId(): "entity.<namespace>.<path>" */
    public String m_20675_() {
        ResourceLocation id = BuiltInRegistries.f_256780_.m_7981_(this);
        return id == null ? "entity.unregistered" : "entity." + id.m_135827_() + "." + id.m_135815_();
    }

    /** getDescription() */
    public net.minecraft.network.chat.Component m_20676_() {
        return net.minecraft.network.chat.Component.m_237115_(m_20675_());
    }

    /** getWidth() */
    public float m_20678_() {
        return width;
    }

    /** getHeight() */
    public float m_20679_() {
        return height;
    }

    private static <T extends Entity> EntityType<T> register(String name, EntityType<T> type) {
        return BuiltInRegistries.f_256780_.register(new ResourceLocation("minecraft", name), type);
    }

    /** EXPERIENCE_ORB */
    public static final EntityType<ExperienceOrb> f_20570_ = register("experience_orb", new EntityType<>((t, l) -> null, MobCategory.MISC, 0.5F, 0.5F));

    /** FIREBALL */
    public static final EntityType<net.minecraft.world.entity.projectile.LargeFireball> f_20463_ = register("fireball", new EntityType<>(net.minecraft.world.entity.projectile.LargeFireball::new, MobCategory.MISC, 1.0F, 1.0F));
    /** SMALL_FIREBALL */
    public static final EntityType<net.minecraft.world.entity.projectile.SmallFireball> f_20527_ = register("small_fireball", new EntityType<>(net.minecraft.world.entity.projectile.SmallFireball::new, MobCategory.MISC, 0.3125F, 0.3125F));
    public static final EntityType<net.minecraft.world.entity.projectile.SmallFireball> SMALL_FIREBALL = f_20527_;

    /** ITEM */
    public static final EntityType<net.minecraft.world.entity.item.ItemEntity> f_20461_ = register("item", new EntityType<>((t, l) -> null, MobCategory.MISC, 0.25F, 0.25F));

    /** getKey(type) */
    public static ResourceLocation m_20613_(EntityType<?> type) {
        return BuiltInRegistries.f_256780_.m_7981_(type);
    }

    /** byString(id) */
    public static Optional<EntityType<?>> m_20632_(String id) {
        return BuiltInRegistries.f_256780_.m_6612_(ResourceLocation.m_135820_(id));
    }

    /** is(tag) */
    public boolean m_204039_(TagKey<EntityType<?>> tag) {
        return tag.contains(BuiltInRegistries.f_256780_.m_7981_(this));
    }

    /** create(level) */
    public T m_20615_(Level level) {
        return factory.m_20721_(this, level);
    }

    public interface EntityFactory<T extends Entity> {
        /** create(type, level) */
        T m_20721_(EntityType<T> type, Level level);
    }

    private boolean fireImmune;

    /** The client factory Forge uses to rebuild the entity from its spawn message. */
    private java.util.function.BiFunction<net.minecraftforge.network.PlayMessages.SpawnEntity, Level, T> clientFactory;

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        private float width = 0.6F;
        private float height = 1.8F;
        private boolean fireImmune;
        private java.util.function.BiFunction<net.minecraftforge.network.PlayMessages.SpawnEntity, Level, T> clientFactory;

        private Builder(EntityFactory<T> factory, MobCategory category) {
            this.factory = factory;
            this.category = category;
        }

        /** of(factory, category) */
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory, category);
        }

        /** sized(width, height) */
        public Builder<T> m_20699_(float w, float h) {
            width = w;
            height = h;
            return this;
        }

        /** fireImmune() */
        public Builder<T> m_20719_() {
            fireImmune = true;
            return this;
        }

        // Forge network settings: the stand-in has no network between client and server to tune
        public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
            return this;
        }

        public Builder<T> setTrackingRange(int range) {
            return this;
        }

        public Builder<T> setUpdateInterval(int interval) {
            return this;
        }

        public Builder<T> setCustomClientFactory(java.util.function.BiFunction<net.minecraftforge.network.PlayMessages.SpawnEntity, Level, T> factory) {
            clientFactory = factory;
            return this;
        }

        /** build(id) */
        public EntityType<T> m_20712_(String id) {
            EntityType<T> type = new EntityType<>(factory, category, width, height);
            type.fireImmune = fireImmune;
            type.clientFactory = clientFactory;
            return type;
        }
    }

    public boolean is(TagKey<EntityType<?>> tag) {
        return m_204039_(tag);
    }

    /** spawn(level, pos, reason): made by the factory, set at the block's bottom centre, finalized (the stand-in has no difficulty) and added */
    public T m_262496_(net.minecraft.server.level.ServerLevel level, net.minecraft.core.BlockPos pos, MobSpawnType reason) {
        T entity = m_20615_(level);
        if (entity == null) return null;
        // The yaw is always 0 here, where Minecraft gives the spawned entity a random yaw.
        entity.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, 0.0F, 0.0F);
        if (entity instanceof Mob mob) mob.m_6518_(level, null, reason, null, null);
        level.m_7967_(entity);
        return entity;
    }
}
