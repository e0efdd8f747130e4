// Stand-in for Minecraft's Vec2: a pair of floats, here a rotation (x pitch, y yaw).
package net.minecraft.world.phys;

public class Vec2 {
    /** ZERO */
    public static final Vec2 f_82462_ = new Vec2(0.0F, 0.0F);
    public static final Vec2 ZERO = f_82462_;

    /** x */
    public final float f_82470_;
    /** y */
    public final float f_82471_;

    public Vec2(float x, float y) {
        this.f_82470_ = x;
        this.f_82471_ = y;
    }
}
