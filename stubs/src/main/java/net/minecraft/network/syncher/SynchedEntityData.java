// Stand-in for Minecraft's SynchedEntityData: an entity's synced values; ids are numbered per class along the class chain.
package net.minecraft.network.syncher;

import net.minecraft.world.entity.Entity;

import java.util.HashMap;
import java.util.Map;

public class SynchedEntityData {
    private static final Map<Class<?>, Integer> ID_COUNTS = new HashMap<>();

    private final Entity entity;
    private final Map<Integer, Object> values = new HashMap<>();

    public SynchedEntityData(Entity entity) {
        this.entity = entity;
    }

    /** defineId(class, serializer): the next id after every id of the class's superclasses */
    public static synchronized <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> type, EntityDataSerializer<T> serializer) {
        int id;
        if (ID_COUNTS.containsKey(type)) {
            id = ID_COUNTS.get(type) + 1;
        } else {
            int parent = 0;
            for (Class<?> c = type; c != Entity.class && c != null; ) {
                c = c.getSuperclass();
                if (ID_COUNTS.containsKey(c)) {
                    parent = ID_COUNTS.get(c) + 1;
                    break;
                }
            }
            id = parent;
        }
        if (id > 254) throw new IllegalArgumentException("Data value id is too big with " + id + "! (Max is 254)");
        ID_COUNTS.put(type, id);
        return serializer.m_135021_(id);
    }

    /** define(accessor, initial) */
    public <T> void m_135372_(EntityDataAccessor<T> accessor, T value) {
        // Minecraft's define also rejects a serializer that is not registered, but there is no
        // such check here.
        if (values.containsKey(accessor.id())) throw new IllegalArgumentException("Duplicate id value for " + accessor.id() + "!");
        values.put(accessor.id(), value);
    }

    /** get(accessor) */
    @SuppressWarnings("unchecked")
    public <T> T m_135370_(EntityDataAccessor<T> accessor) {
        if (!values.containsKey(accessor.id())) throw new IllegalArgumentException("Could not find key " + accessor + " for " + entity.getClass().getSimpleName());
        return (T) values.get(accessor.id());
    }

    /** set(accessor, value) */
    public <T> void m_135381_(EntityDataAccessor<T> accessor, T value) {
        if (!values.containsKey(accessor.id())) throw new IllegalArgumentException("Could not find key " + accessor + " for " + entity.getClass().getSimpleName());
        // When the value changes, only the entity's callback runs here; nothing is marked dirty or
        // queued for clients as Minecraft does.
        if (!java.util.Objects.equals(values.put(accessor.id(), value), value)) entity.m_7350_(accessor);
    }

    /** hasItem(accessor) */
    public boolean hasItem(EntityDataAccessor<?> accessor) {
        return values.containsKey(accessor.id());
    }
}
