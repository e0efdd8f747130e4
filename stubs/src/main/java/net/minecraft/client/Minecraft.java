// Stand-in for Minecraft's client: the parts the mod's client code reads.
package net.minecraft.client;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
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
    private final BlockEntityRenderDispatcher blockEntityRenderDispatcher = new BlockEntityRenderDispatcher();
    private final EntityModelSet entityModels = new EntityModelSet();

    /** screen: the open screen, null when none */
    public net.minecraft.client.gui.screens.Screen f_91080_;
    /** The gui-scaled window size a screen is opened at (an 854 x 480 window at gui scale 2). */
    public int guiWidth = 427, guiHeight = 240;

    /** setScreen(screen): the open screen is removed, the new one is initialised at the gui size */
    public void m_91152_(net.minecraft.client.gui.screens.Screen screen) {
        if (f_91080_ != null) f_91080_.m_7861_();
        f_91080_ = screen;
        if (screen != null) screen.m_6575_(this, guiWidth, guiHeight);
    }

    /** getInstance() */
    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    /** getEntityRenderDispatcher(): made on first use */
    public EntityRenderDispatcher m_91290_() {
        if (entityRenderDispatcher == null) entityRenderDispatcher = new EntityRenderDispatcher();
        return entityRenderDispatcher;
    }

    /** getBlockEntityRenderDispatcher() */
    public BlockEntityRenderDispatcher getBlockEntityRenderDispatcher() {
        return blockEntityRenderDispatcher;
    }

    /** getEntityModels() */
    public EntityModelSet m_167973_() {
        return entityModels;
    }

    /** getResourceManager() */
    public ResourceManager m_91098_() {
        return resourceManager;
    }

    private final net.minecraft.client.multiplayer.ClientPacketListener connection = new net.minecraft.client.multiplayer.ClientPacketListener();

    /** getConnection() */
    public net.minecraft.client.multiplayer.ClientPacketListener m_91403_() {
        return connection;
    }
}
