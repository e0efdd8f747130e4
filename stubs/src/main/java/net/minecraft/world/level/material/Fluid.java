// Stand-in for Minecraft's Fluid.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.Property;

import java.util.LinkedHashMap;
import java.util.Map;

public class Fluid {
    private FluidState defaultState;

    /** defaultFluidState(): each property that m_7180_ adds at its first value */
    public FluidState m_76145_() {
        if (defaultState == null) {
            StateDefinition.Builder<Fluid, FluidState> builder = new StateDefinition.Builder<>(null);
            m_7180_(builder);
            Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
            for (Property<?> p : builder.build().m_61092_()) values.put(p, p.m_6908_().iterator().next());
            defaultState = new FluidState(this, values);
        }
        return defaultState;
    }

    /** createFluidStateDefinition(builder): subclasses add their properties */
    protected void m_7180_(StateDefinition.Builder<Fluid, FluidState> builder) {
    }

    /** The block state that holds this fluid (air unless a fluid says otherwise). */
    public net.minecraft.world.level.block.state.BlockState legacyBlock() {
        return net.minecraft.world.level.block.Blocks.f_50016_.m_49966_();
    }

    /** isSource(state): false unless a fluid says otherwise */
    public boolean m_7444_(FluidState state) {
        return false;
    }
}
