// Stand-in for Minecraft's GameRules: rules registered by name, with values per server.
package net.minecraft.world.level;

import java.util.LinkedHashMap;
import java.util.Map;

public class GameRules {
    private static final Map<String, Key<?>> RULES = new LinkedHashMap<>();
    /** RULE_MOBGRIEFING */
    public static final Key<BooleanValue> f_46132_ = m_46189_("mobGriefing", Category.MOBS, BooleanValue.m_46250_(true));
    /** RULE_RANDOMTICKING: random ticks per section each tick */
    public static final Key<IntegerValue> RULE_RANDOMTICKING = m_46189_("randomTickSpeed", Category.UPDATES, IntegerValue.create(3));
    private final Map<Key<?>, Object> values = new LinkedHashMap<>();

    /** register(name, category, type) */
    public static <T> Key<T> m_46189_(String name, Category category, Type<T> type) {
        Key<T> key = new Key<>(name, category, type);
        if (RULES.putIfAbsent(name, key) != null) throw new IllegalStateException("Duplicate game rule registration for " + name);
        return key;
    }

    public static Map<String, Key<?>> all() {
        return RULES;
    }

    /** getRule(key) */
    @SuppressWarnings("unchecked")
    public <T> T m_46170_(Key<T> key) {
        // Values are made on first read, so any key, registered or not, gets its default; the game
        // builds all values up front and gives null for an unknown key.
        return (T) values.computeIfAbsent(key, k -> k.type.factory.get());
    }

    /** getBoolean(key) */
    public boolean m_46207_(Key<BooleanValue> key) {
        return m_46170_(key).m_46223_();
    }

    public enum Category {
        PLAYER, UPDATES, CHAT, DROPS, MISC, MOBS, SPAWNING
    }

    public record Key<T>(String id, Category category, Type<T> type) {
    }

    public static final class Type<T> {
        private final java.util.function.Supplier<T> factory;

        Type(java.util.function.Supplier<T> factory) {
            this.factory = factory;
        }
    }

    public static class BooleanValue {
        private boolean value;

        BooleanValue(boolean value) {
            this.value = value;
        }

        /** create(default) */
        public static Type<BooleanValue> m_46250_(boolean defaultValue) {
            return new Type<>(() -> new BooleanValue(defaultValue));
        }

        /** get() */
        public boolean m_46223_() {
            return value;
        }

        /** set(value, server) */
        public void set(boolean newValue) {
            // Takes no server and runs no change callback, unlike the game's set.
            value = newValue;
        }
    }

    public static class IntegerValue {
        private int value;

        IntegerValue(int value) {
            this.value = value;
        }

        public static Type<IntegerValue> create(int defaultValue) {
            return new Type<>(() -> new IntegerValue(defaultValue));
        }

        public int get() {
            return value;
        }

        public void set(int newValue) {
            value = newValue;
        }
    }
}
