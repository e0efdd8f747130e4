// Stand-in for Minecraft's LevelResource: a folder name inside the world directory.
package net.minecraft.world.level.storage;

public class LevelResource {
    private final String id;

    public LevelResource(String id) {
        this.id = id;
    }

    /** getId() */
    public String m_78187_() {
        return id;
    }
}
