// Stand-in for Minecraft's Attributes: the vanilla attributes the mod names.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Attributes {
    /** MAX_HEALTH */
    public static final Attribute f_22276_ = register("generic.max_health", 20.0, 1.0, 1024.0);
    /** FOLLOW_RANGE */
    public static final Attribute f_22277_ = register("generic.follow_range", 32.0, 0.0, 2048.0);
    /** KNOCKBACK_RESISTANCE */
    public static final Attribute f_22278_ = register("generic.knockback_resistance", 0.0, 0.0, 1.0);
    /** MOVEMENT_SPEED */
    public static final Attribute f_22279_ = register("generic.movement_speed", 0.7, 0.0, 1024.0);
    /** FLYING_SPEED */
    public static final Attribute f_22280_ = register("generic.flying_speed", 0.4, 0.0, 1024.0);
    /** ATTACK_DAMAGE */
    public static final Attribute f_22281_ = register("generic.attack_damage", 2.0, 0.0, 2048.0);
    public static final Attribute ATTACK_DAMAGE = f_22281_;
    /** ATTACK_KNOCKBACK */
    public static final Attribute f_22282_ = register("generic.attack_knockback", 0.0, 0.0, 5.0);
    /** ARMOR */
    public static final Attribute f_22284_ = register("generic.armor", 0.0, 0.0, 30.0);
    /** JUMP_STRENGTH */
    public static final Attribute f_22288_ = register("horse.jump_strength", 0.7, 0.0, 2.0);

    /**
     * Registers plain attributes without the syncable flag Minecraft sets on several of these.
     */
    private static Attribute register(String name, double defaultValue, double min, double max) {
        return BuiltInRegistries.f_256951_.register(new ResourceLocation("minecraft", name), new Attribute("attribute.name." + name, defaultValue, min, max));
    }
}
