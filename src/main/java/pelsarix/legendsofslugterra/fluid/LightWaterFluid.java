/*
 * Defines light water as a Forge flowing fluid in two variants that differ only in how they answer
 * two per-state questions. Both variants pass the same PROPERTIES to ForgeFlowingFluid, which
 * links the fluid type, source, flowing fluid, bucket and block through registry suppliers.
 */
package pelsarix.legendsofslugterra.fluid;

import pelsarix.legendsofslugterra.init.SlugterraModBlocks;
import pelsarix.legendsofslugterra.init.SlugterraModFluidTypes;
import pelsarix.legendsofslugterra.init.SlugterraModFluids;
import pelsarix.legendsofslugterra.init.SlugterraModItems;

import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.fluids.ForgeFlowingFluid;

/**
 * Light water. Source and Flowing share one Properties, which ties the fluid type, both fluids,
 * the bucket and the block together.
 */
public abstract class LightWaterFluid extends ForgeFlowingFluid {
    /**
     * Every part is a supplier, so the registry objects are resolved only when Forge asks for
     * them, not when this class loads.
     */
    public static final ForgeFlowingFluid.Properties PROPERTIES = new ForgeFlowingFluid.Properties(() -> SlugterraModFluidTypes.LIGHT_WATER_TYPE.get(), () -> SlugterraModFluids.LIGHT_WATER.get(), () -> SlugterraModFluids.FLOWING_LIGHT_WATER.get())
            .bucket(() -> SlugterraModItems.LIGHT_WATER_BUCKET.get()).block(() -> (LiquidBlock) SlugterraModBlocks.LIGHT_WATER.get());

    /**
     * Private, so only the nested Source and Flowing classes can extend it.
     */
    private LightWaterFluid() {
        super(PROPERTIES);
    }

    public static class Source extends LightWaterFluid {
        @Override
        public int m_7430_(FluidState state) {
            return 8;
        }

        @Override
        public boolean m_7444_(FluidState state) {
            return true;
        }
    }

    public static class Flowing extends LightWaterFluid {
        @Override
        protected void m_7180_(StateDefinition.Builder<Fluid, FluidState> builder) {
            super.m_7180_(builder);
            // Each flowing state carries the f_75948_ property and m_7430_ returns its value;
            // Source has no such property and always returns 8.
            builder.m_61104_(f_75948_);
        }

        @Override
        public int m_7430_(FluidState state) {
            return state.m_61143_(f_75948_);
        }

        @Override
        public boolean m_7444_(FluidState state) {
            return false;
        }
    }
}
