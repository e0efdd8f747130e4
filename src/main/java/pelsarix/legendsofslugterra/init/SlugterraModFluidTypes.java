/*
 * Registers the light_water fluid type through a DeferredRegister in the slugterra namespace,
 * creating a LightWaterFluidType when the registry event runs.
 */
package pelsarix.legendsofslugterra.init;

import pelsarix.legendsofslugterra.fluid.types.LightWaterFluidType;

import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SlugterraModFluidTypes {
    public static final DeferredRegister<FluidType> REGISTRY = DeferredRegister.create(ForgeRegistries.Keys.FLUID_TYPES, "slugterra");

    /**
     * Lazy supplier; the instance exists only after registration.
     */
    public static final RegistryObject<FluidType> LIGHT_WATER_TYPE = REGISTRY.register("light_water", () -> new LightWaterFluidType());
}
