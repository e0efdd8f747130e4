// Stand-in for Minecraft's ClientLevel: the client's copy of a level.
package net.minecraft.client.multiplayer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;

public class ClientLevel extends Level {
    public ClientLevel(ResourceKey<Level> dimension) {
        super(dimension, true);
    }

    private Level server;

    /** Host hook: what the server sends of its level, its game time, time of day and the biomes of its columns. */
    public void follow(Level server) {
        this.server = server;
        this.gameTime = server.m_46467_();
        this.dayTime = server.m_46468_();
    }

    @Override
    public Holder<Biome> m_204166_(BlockPos pos) {
        return server == null ? super.m_204166_(pos) : server.m_204166_(pos);
    }
}
