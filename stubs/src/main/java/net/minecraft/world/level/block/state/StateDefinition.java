// Stand-in for Minecraft's StateDefinition: the properties a block's states carry.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StateDefinition<O, S> {
    private final List<Property<?>> properties;
    private final BlockState defaultState;

    private StateDefinition(Block owner, List<Property<?>> properties) {
        this.properties = List.copyOf(properties);
        Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
        for (Property<?> p : properties) values.put(p, p.m_6908_().iterator().next());
        this.defaultState = new BlockState(owner, values);
    }

    /** any(): the first state, which blocks then set as their default */
    @SuppressWarnings("unchecked")
    public S m_61090_() {
        return (S) defaultState;
    }

    /** getProperty(name): null when the block has no property of that name */
    public Property<?> m_61081_(String name) {
        for (Property<?> p : properties) if (p.m_61708_().equals(name)) return p;
        return null;
    }

    /** getProperties() */
    public Collection<Property<?>> m_61092_() {
        return properties;
    }

    public static class Builder<O, S> {
        private final Block owner;
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder(Block owner) {
            this.owner = owner;
        }

        /** add(properties...) */
        public Builder<O, S> m_61104_(Property<?>... props) {
            for (Property<?> p : props) {
                // Only repeated names are rejected; Minecraft also rejects names outside its
                // lowercase pattern and properties with fewer than two values.
                if (properties.stream().anyMatch(q -> q.m_61708_().equals(p.m_61708_())))
                    throw new IllegalArgumentException("Duplicate property " + p.m_61708_());
                properties.add(p);
            }
            return this;
        }

        /** create(...) */
        public StateDefinition<O, S> build() {
            return new StateDefinition<>(owner, properties);
        }
    }

    public Property<?> getProperty(String name) { return m_61081_(name); }
}
