// Stand-in for Minecraft's SavedData: level-wide data with a dirty flag.
package net.minecraft.world.level.saveddata;

import net.minecraft.nbt.CompoundTag;

public abstract class SavedData {
    private boolean dirty;

    /** save(tag) */
    public abstract CompoundTag m_7176_(CompoundTag tag);

    /** setDirty() */
    public void m_77762_() {
        dirty = true;
    }

    /** isDirty() */
    public boolean m_77764_() {
        return dirty;
    }

    public void setDirty(boolean value) {
        dirty = value;
    }
}
