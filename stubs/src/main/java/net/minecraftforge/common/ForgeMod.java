// Stand-in for Forge's ForgeMod: the attributes Forge adds.
package net.minecraftforge.common;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;

import java.util.function.Supplier;

public class ForgeMod {
    /**
     * Registered at class load; Forge registers it deferred.
     */
    private static final Attribute SWIM = BuiltInRegistries.f_256951_.register(new ResourceLocation("forge", "swim_speed"), new Attribute("forge.swim_speed", 1.0, 0.0, 1024.0));
    public static final Supplier<Attribute> SWIM_SPEED = () -> SWIM;
}
