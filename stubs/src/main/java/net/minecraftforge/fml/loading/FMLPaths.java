// Stand-in for Forge's FMLPaths: the game directory (the working directory unless the host sets another).
package net.minecraftforge.fml.loading;

import java.nio.file.Path;
import java.nio.file.Paths;

public enum FMLPaths {
    GAMEDIR;

    private static Path gameDir = Paths.get("").toAbsolutePath();

    public static void setGameDir(Path dir) {
        gameDir = dir;
    }

    public Path get() {
        return gameDir;
    }
}
