/*
 * Fluid type built from default FluidType properties with no custom settings.
 */
package pelsarix.legendsofslugterra.fluid.types;

import net.minecraftforge.fluids.FluidType;

public class LightWaterFluidType extends FluidType {
    public LightWaterFluidType() {
        super(FluidType.Properties.create());
    }
}
