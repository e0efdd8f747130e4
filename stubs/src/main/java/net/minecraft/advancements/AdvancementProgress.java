// Stand-in for Minecraft's AdvancementProgress: which criteria of one advancement a player has.
package net.minecraft.advancements;

import java.util.HashSet;
import java.util.Set;

public class AdvancementProgress {
    private final Advancement advancement;
    private final Set<String> obtained = new HashSet<>();

    public AdvancementProgress(Advancement advancement) {
        this.advancement = advancement;
    }

    /** isDone() */
    public boolean m_8193_() {
        // An advancement with no criteria counts as done here, while Minecraft's isDone gives
        // false.
        return obtained.containsAll(advancement.criteria());
    }

    /** getRemainingCriteria() */
    public Iterable<String> m_8219_() {
        Set<String> rest = new HashSet<>(advancement.criteria());
        rest.removeAll(obtained);
        return rest;
    }

    /** grantProgress(criterion) */
    public boolean m_8196_(String criterion) {
        return advancement.criteria().contains(criterion) && obtained.add(criterion);
    }
}
