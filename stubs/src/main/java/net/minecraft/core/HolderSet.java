// Stand-in for Minecraft's HolderSet: a fixed list of registry values.
package net.minecraft.core;

import java.util.List;

public final class HolderSet<T> {
    private final List<T> values;

    public HolderSet(List<T> values) {
        this.values = List.copyOf(values);
    }

    public boolean contains(T value) {
        return values.contains(value);
    }

    public List<T> values() {
        return values;
    }
}
