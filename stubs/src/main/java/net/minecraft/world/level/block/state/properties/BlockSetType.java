// Stand-in for Minecraft's BlockSetType.
package net.minecraft.world.level.block.state.properties;

public record BlockSetType(String name) {
    /** OAK */
    public static final BlockSetType f_271132_ = new BlockSetType("oak");
    /** STONE */
    public static final BlockSetType f_271479_ = new BlockSetType("stone");
}
