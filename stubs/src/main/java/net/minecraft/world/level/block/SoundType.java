// Stand-in for Minecraft's SoundType: which sound set a block uses (recorded by name only).
package net.minecraft.world.level.block;

/**
 * Holds only a name, unlike Minecraft's SoundType, which carries volume, pitch and five sound
 * events.
 */
public class SoundType {
    public static final SoundType f_56736_ = new SoundType("wood");
    public static final SoundType f_56739_ = new SoundType("gravel");
    public static final SoundType f_56740_ = new SoundType("grass");
    public static final SoundType f_56742_ = new SoundType("stone");
    public static final SoundType f_56750_ = new SoundType("wool");
    public static final SoundType f_56727_ = new SoundType("sand");
    public static final SoundType f_154655_ = new SoundType("amethyst");
    public static final SoundType f_154663_ = new SoundType("small_amethyst_bud");
    public static final SoundType f_154677_ = new SoundType("deepslate");
    public static final SoundType f_154678_ = new SoundType("deepslate_bricks");
    public static final SoundType f_154680_ = new SoundType("deepslate_tiles");
    public static final SoundType f_279557_ = new SoundType("cherry_wood");

    private final String name;

    public SoundType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
