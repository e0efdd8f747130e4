// Stand-in for Minecraft's PlayerAdvancements: one player's advancement progress.
package net.minecraft.server;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;

import java.util.HashMap;
import java.util.Map;

public class PlayerAdvancements {
    private final Map<Advancement, AdvancementProgress> progress = new HashMap<>();

    /** getOrStartProgress(advancement) */
    public AdvancementProgress m_135996_(Advancement advancement) {
        return progress.computeIfAbsent(advancement, AdvancementProgress::new);
    }

    /** award(advancement, criterion) */
    public boolean m_135988_(Advancement advancement, String criterion) {
        // Unlike Minecraft, completing an advancement here gives no rewards and makes no
        // announcement.
        return m_135996_(advancement).m_8196_(criterion);
    }
}
