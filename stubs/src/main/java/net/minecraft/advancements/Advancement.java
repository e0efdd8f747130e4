// Stand-in for Minecraft's Advancement: an id and its criteria (read from data/<ns>/advancements/<path>.json).
package net.minecraft.advancements;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;

import java.util.Set;

public class Advancement {
    private final ResourceLocation id;
    private final JsonObject criteria;

    public Advancement(ResourceLocation id, JsonObject criteria) {
        this.id = id;
        this.criteria = criteria;
    }

    /** getCriteria() keys */
    public Set<String> criteria() {
        return criteria.keySet();
    }

    /** One criterion as its file gives it: its trigger and conditions. */
    public JsonObject criterion(String name) {
        return criteria.getAsJsonObject(name);
    }
}
