// Stand-in for Minecraft's client: the parts the mod's client code reads.
package net.minecraft.client;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.server.packs.resources.ResourceManager;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final ResourceManager resourceManager = new ResourceManager();
    /** level: null until the client joins a world */
    public ClientLevel f_91073_;
    /** player: null until the client joins a world */
    public LocalPlayer f_91074_;
    private EntityRenderDispatcher entityRenderDispatcher;
    private final EntityModelSet entityModels = new EntityModelSet();

    /** getInstance() */
    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    /** getEntityRenderDispatcher(): made on first use */
    public EntityRenderDispatcher m_91290_() {
        if (entityRenderDispatcher == null) entityRenderDispatcher = new EntityRenderDispatcher();
        return entityRenderDispatcher;
    }

    /** getEntityModels() */
    public EntityModelSet m_167973_() {
        return entityModels;
    }

    /** getResourceManager() */
    public ResourceManager m_91098_() {
        return resourceManager;
    }
}
