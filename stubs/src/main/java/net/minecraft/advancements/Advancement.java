// Stand-in for Minecraft's Advancement: an id and its criteria (read from data/<ns>/advancements/<path>.json).
package net.minecraft.advancements;

import net.minecraft.resources.ResourceLocation;

import java.util.Set;

public class Advancement {
    private final ResourceLocation id;
    private final Set<String> criteria;

    public Advancement(ResourceLocation id, Set<String> criteria) {
        this.id = id;
        this.criteria = criteria;
    }

    /** getCriteria() keys */
    public Set<String> criteria() {
        return criteria;
    }
}
