/*
 * Stores one per-world flag recording that the one-time variant message was sent, read by load and
 * written by m_7176_ under the key sent.
 */
package pelsarix.legendsofslugterra.worlddata;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

/**
 * Remembers, per world, that the one-time variant message was sent.
 */
public class VariantWarningSaveData extends SavedData {
    private boolean sent = false;

    public static VariantWarningSaveData load(CompoundTag tag) {
        VariantWarningSaveData data = new VariantWarningSaveData();
        // A tag without sent reads as false.
        data.sent = tag.m_128471_("sent");
        return data;
    }

    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        tag.m_128379_("sent", sent);
        return tag;
    }

    public boolean wasSent() {
        return sent;
    }

    public void markSent() {
        this.sent = true;
        // Marking the data dirty gets the flag written at the next save.
        this.m_77762_();
    }
}
