// Stand-in for Minecraft's LocalPlayer: the client's own player.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;

public class LocalPlayer extends AbstractClientPlayer {
    public LocalPlayer(ClientLevel level) {
        super(level);
    }

    /** closeContainer(): the client closes its screen, which tells the screen's menu */
    @Override
    public void m_6915_() {
        f_36096_ = null;
        net.minecraft.client.Minecraft.m_91087_().m_91152_(null);
    }
}
