// Stand-in for Minecraft's EntityType: a factory for one kind of entity, registered by id.
package net.minecraft.world.entity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import java.util.Optional;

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

    /** getCategory() */
    public MobCategory m_20674_() {
        return category;
    }

    public interface EntityFactory<T extends Entity> {
        /** create(type, level) */
        T m_20721_(EntityType<T> type, Level level);
    }
}
