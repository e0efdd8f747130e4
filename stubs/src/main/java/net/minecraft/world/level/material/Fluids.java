// Stand-in for Minecraft's Fluids.
package net.minecraft.world.level.material;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Fluids {
    /**
     * Plain FlowingFluids, so water and lava lack Minecraft's own source and flowing subclasses.
     */
    public static final Fluid f_76191_ = register("empty", new Fluid());
    public static final FlowingFluid f_76192_ = register("flowing_water", new FlowingFluid());
    public static final FlowingFluid f_76193_ = register("water", new FlowingFluid());
    public static final FlowingFluid f_76194_ = register("flowing_lava", new FlowingFluid());
    public static final FlowingFluid f_76195_ = register("lava", new FlowingFluid());

    private static <T extends Fluid> T register(String name, T fluid) {
        return BuiltInRegistries.f_257020_.register(new ResourceLocation("minecraft", name), fluid);
    }
}
