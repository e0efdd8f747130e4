// Stand-in for Minecraft's Ingredient: a set of accepted items (only the empty one is named).
package net.minecraft.world.item.crafting;

public class Ingredient {
    /** EMPTY */
    public static final Ingredient f_43901_ = new Ingredient();
}
