// Stand-in for Minecraft's ServerAdvancementManager: every advancement in data/<ns>/advancements/ on the classpath, read at first use.
package net.minecraft.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

import java.io.IOException;
import java.io.Reader;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

public class ServerAdvancementManager {
    private Map<ResourceLocation, Advancement> loaded;

    /** getAdvancement(id): null when there is no such file */
    public Advancement m_136041_(ResourceLocation id) {
        return all().get(id);
    }

    private Map<ResourceLocation, Advancement> all() {
        if (loaded != null) return loaded;
        loaded = new HashMap<>();
        try {
            // Advancements are read lazily here, on the first call, from every data folder on the
            // classpath, and are never read again. The game loads them from data packs on each
            // resource reload.
            for (URL root : Collections.list(ServerAdvancementManager.class.getClassLoader().getResources("data"))) {
                List<Path> namespaces;
                try (Stream<Path> dirs = Files.list(Path.of(root.toURI()))) {
                    namespaces = dirs.toList();
                }
                for (Path ns : namespaces) {
                    Path dir = ns.resolve("advancements");
                    if (!Files.isDirectory(dir)) continue;
                    try (Stream<Path> files = Files.walk(dir)) {
                        for (Path file : files.filter(p -> p.toString().endsWith(".json")).toList()) {
                            String path = dir.relativize(file).toString().replace('\\', '/');
                            ResourceLocation id = new ResourceLocation(ns.getFileName().toString(), path.substring(0, path.length() - 5));
                            try (Reader in = Files.newBufferedReader(file)) {
                                JsonObject json = JsonParser.parseReader(in).getAsJsonObject();
                                // Only the criteria object is kept here. The game also reads each
                                // advancement's parent, display, rewards and requirements.
                                loaded.put(id, new Advancement(id, json.getAsJsonObject("criteria")));
                            }
                        }
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new RuntimeException("Cannot read the advancements", e);
        }
        return loaded;
    }

    /** The location trigger (minecraft:location), as the player's tick runs it: criteria for the biome the player stands in are awarded. */
    public void triggerLocation(ServerPlayer player) {
        for (Advancement advancement : all().values())
            for (String name : advancement.criteria()) {
                JsonObject criterion = advancement.criterion(name);
                if (!"minecraft:location".equals(criterion.get("trigger").getAsString())) continue;
                JsonObject location = criterion.getAsJsonObject("conditions").getAsJsonObject("player").getAsJsonObject("location");
                // Only the biome condition is tested here, while the game's location trigger
                // matches the whole location predicate.
                if (player.m_9236_().m_204166_(player.m_20183_()).m_203373_(new ResourceLocation(location.get("biome").getAsString())))
                    player.m_8960_().m_135988_(advancement, name);
            }
    }
}
