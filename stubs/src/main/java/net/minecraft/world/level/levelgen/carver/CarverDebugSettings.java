// Stand-in for Minecraft's CarverDebugSettings.
package net.minecraft.world.level.levelgen.carver;

public class CarverDebugSettings {
    /** DEFAULT */
    public static final CarverDebugSettings f_159114_ = new CarverDebugSettings();
}
