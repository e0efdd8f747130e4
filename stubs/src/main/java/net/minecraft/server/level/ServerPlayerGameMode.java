// Stand-in for Minecraft's ServerPlayerGameMode.
package net.minecraft.server.level;

import net.minecraft.world.level.GameType;

public class ServerPlayerGameMode {
    /**
     * Always survival in this stub, which has no way to change it, unlike the game's.
     */
    private GameType gameType = GameType.SURVIVAL;

    /** getGameModeForPlayer() */
    public GameType m_9290_() {
        return gameType;
    }
}
