// Stand-in for Minecraft's Difficulty: the two a level here is played at.
package net.minecraft.world;

public enum Difficulty {
    /** PEACEFUL */
    f_19028_,
    /** NORMAL, a new world's */
    f_19030_
}
