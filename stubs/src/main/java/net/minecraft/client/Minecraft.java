// Stand-in for Minecraft's client: the parts the mod's client code reads.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.packs.resources.ResourceManager;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final ResourceManager resourceManager = new ResourceManager();
    /** level: null until the client joins a world */
    public ClientLevel f_91073_;

    /** getInstance() */
    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    /** getResourceManager() */
    public ResourceManager m_91098_() {
        return resourceManager;
    }
}
