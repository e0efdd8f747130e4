// Stand-in for Minecraft's ResourceManager: resources are assets/<ns>/<path> on the classpath.
package net.minecraft.server.packs.resources;

import net.minecraft.resources.ResourceLocation;

import java.net.URL;
import java.util.Optional;

public class ResourceManager {
    /** getResource(id): the file when it exists */
    public Optional<URL> m_213713_(ResourceLocation id) {
        return Optional.ofNullable(ResourceManager.class.getClassLoader().getResource("assets/" + id.m_135827_() + "/" + id.m_135815_()));
    }
}
