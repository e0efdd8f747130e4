// Stand-in for Minecraft's ServerFunctionManager: functions read from data/<ns>/functions/<path>.mcfunction on the classpath, run line by line.
package net.minecraft.server;

import net.minecraft.commands.CommandFunction;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class ServerFunctionManager {
    private final MinecraftServer server;
    private final Map<ResourceLocation, Optional<CommandFunction>> functions = new HashMap<>();

    public ServerFunctionManager(MinecraftServer server) {
        this.server = server;
    }

    /** get(id): empty when no such function file ships */
    public Optional<CommandFunction> m_136118_(ResourceLocation id) {
        return functions.computeIfAbsent(id, ServerFunctionManager::load);
    }

    /** execute(function, source): runs each line as a command; returns how many lines ran */
    public int m_136112_(CommandFunction function, CommandSourceStack source) {
        for (String line : function.lines()) server.m_129892_().m_230957_(source, line);
        return function.lines().size();
    }

    private static Optional<CommandFunction> load(ResourceLocation id) {
        String path = "data/" + id.m_135827_() + "/functions/" + id.m_135815_() + ".mcfunction";
        try (InputStream in = ServerFunctionManager.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) return Optional.empty();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            // Lines are kept as text here and each is dispatched only when the function runs. The
            // game parses a function's commands at load, so a bad command makes that function fail
            // to load.
            return Optional.of(new CommandFunction(id, reader.lines().map(String::trim).filter(l -> !l.isEmpty() && !l.startsWith("#")).toList()));
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot read function " + path, e);
        }
    }
}
