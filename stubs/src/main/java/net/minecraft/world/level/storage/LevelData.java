// Stand-in for Minecraft's LevelData: a level's clock.
package net.minecraft.world.level.storage;

public interface LevelData {
    /** getGameTime() */
    long m_6793_();

    /** getDayTime() */
    long m_6792_();
}
