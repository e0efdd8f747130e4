// Stand-in for Minecraft's LootDataManager: loot tables from the classpath, the empty table when none exists.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonParser;
import net.minecraft.resources.ResourceLocation;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class LootDataManager {
    /** getLootTable(id) */
    public LootTable m_278676_(ResourceLocation id) {
        String path = "data/" + id.m_135827_() + "/loot_tables/" + id.m_135815_() + ".json";
        // Parses the classpath JSON on every call; Minecraft serves tables loaded from data packs
        // at reload.
        try (InputStream in = LootDataManager.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) return LootTable.f_79105_;
            return new LootTable(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new RuntimeException("Cannot read " + path, e);
        }
    }
}
