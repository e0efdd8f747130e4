// Stand-in for Minecraft's LootTable: pools of weighted item entries read from data/<ns>/loot_tables/<path>.json.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class LootTable {
    /** EMPTY */
    public static final LootTable f_79105_ = new LootTable(new JsonObject());

    private final JsonObject json;

    public LootTable(JsonObject json) {
        this.json = json;
    }

    private static int number(JsonElement e, RandomSource random) {
        if (e == null) return 1;
        if (e.isJsonPrimitive()) return e.getAsInt();
        JsonObject o = e.getAsJsonObject();
        int min = o.get("min").getAsInt(), max = o.get("max").getAsInt();
        // Only constants and min/max ranges are read; Minecraft also has other number provider
        // types such as binomial.
        return min + random.m_188503_(max - min + 1);
    }

    /** getRandomItems(params): each pool rolls its entries by weight */
    public ObjectArrayList<ItemStack> m_287195_(LootParams params) {
        RandomSource random = params.random();
        ObjectArrayList<ItemStack> items = new ObjectArrayList<>();
        if (!json.has("pools")) return items;
        for (JsonElement p : json.getAsJsonArray("pools")) {
            JsonObject pool = p.getAsJsonObject();
            var entries = pool.getAsJsonArray("entries");
            int total = 0;
            for (JsonElement e : entries) total += e.getAsJsonObject().has("weight") ? e.getAsJsonObject().get("weight").getAsInt() : 1;
            for (int roll = number(pool.get("rolls"), random); roll > 0 && total > 0; roll--) {
                int pick = random.m_188503_(total);
                for (JsonElement e : entries) {
                    JsonObject entry = e.getAsJsonObject();
                    pick -= entry.has("weight") ? entry.get("weight").getAsInt() : 1;
                    if (pick >= 0) continue;
                    // Only item entries give stacks and only set_count functions apply; Minecraft
                    // also handles other entry types, conditions and functions.
                    if (entry.has("name") && "minecraft:item".equals(entry.get("type").getAsString())) {
                        Item item = BuiltInRegistries.f_257033_.m_6612_(new ResourceLocation(entry.get("name").getAsString())).orElse(null);
                        int count = 1;
                        if (entry.has("functions"))
                            for (JsonElement f : entry.getAsJsonArray("functions"))
                                if (f.getAsJsonObject().get("function").getAsString().endsWith("set_count")) count = number(f.getAsJsonObject().get("count"), random);
                        if (item != null) items.add(new ItemStack(item, count));
                    }
                    break;
                }
            }
        }
        return items;
    }
}
