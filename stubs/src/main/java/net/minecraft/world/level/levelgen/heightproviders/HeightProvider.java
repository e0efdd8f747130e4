// Stand-in for Minecraft's HeightProvider: an int (constant) or {"min_inclusive": a, "max_inclusive": b} (uniform).
package net.minecraft.world.level.levelgen.heightproviders;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.carver.CarvingContext;

public class HeightProvider {
    public static final Codec<HeightProvider> f_161970_ = Codec.of(json -> {
        if (json.isJsonPrimitive()) return DataResult.success(new HeightProvider(json.getAsInt(), json.getAsInt()));
        // Takes plain ints for both bounds and no type key; Minecraft's uniform provider takes a
        // type and vertical anchors such as {"absolute": 5}.
        if (json.isJsonObject() && json.getAsJsonObject().has("min_inclusive") && json.getAsJsonObject().has("max_inclusive"))
            return DataResult.success(new HeightProvider(json.getAsJsonObject().get("min_inclusive").getAsInt(), json.getAsJsonObject().get("max_inclusive").getAsInt()));
        return DataResult.error(() -> "Not a height provider: " + json);
    }, h -> {
        if (h.min == h.max) return DataResult.success(new JsonPrimitive(h.min));
        JsonObject o = new JsonObject();
        o.addProperty("min_inclusive", h.min);
        o.addProperty("max_inclusive", h.max);
        return DataResult.success(o);
    });

    private final int min;
    private final int max;

    public HeightProvider(int min, int max) {
        this.min = min;
        this.max = max;
    }

    /** sample(random, context) */
    public int m_213859_(RandomSource random, CarvingContext context) {
        return min == max ? min : min + random.m_188503_(max - min + 1);
    }
}
