// Stand-in for Minecraft's MobType: the creature group a mob belongs to.
package net.minecraft.world.entity;

public class MobType {
    /** UNDEFINED */
    public static final MobType f_21640_ = new MobType();
    /** UNDEAD */
    public static final MobType f_21641_ = new MobType();
    public static final MobType UNDEAD = f_21641_;
    /** ARTHROPOD */
    public static final MobType f_21642_ = new MobType();
    /** WATER */
    public static final MobType f_21644_ = new MobType();
}
