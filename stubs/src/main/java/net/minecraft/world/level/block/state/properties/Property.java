// Stand-in for Minecraft's block state Property: a name and its possible values.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;

public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final Class<T> type;

    protected Property(String name, Class<T> type) {
        this.name = name;
        this.type = type;
    }

    /** getName() */
    public String m_61708_() {
        return name;
    }

    /** getPossibleValues() */
    public abstract Collection<T> m_6908_();

    @Override
    public String toString() {
        return name;
    }

    public Collection<T> getPossibleValues() { return m_6908_(); }
    public String getName() { return m_61708_(); }
}
