// Stand-in for Minecraft's FluidState.
package net.minecraft.world.level.material;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.properties.Property;

import java.util.Map;

public class FluidState {
    private final Fluid fluid;
    private final Map<Property<?>, Comparable<?>> values;

    public FluidState(Fluid fluid, Map<Property<?>, Comparable<?>> values) {
        this.fluid = fluid;
        this.values = values;
    }

    /** getValue(property) */
    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        Comparable<?> v = values.get(property);
        if (v == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + fluid);
        return (T) v;
    }

    /** getType() */
    public Fluid m_76152_() {
        return fluid;
    }

    /** isSource() */
    public boolean m_76170_() {
        return fluid.m_7444_(this);
    }

    /** getAmount(): 8 for a source */
    public int m_76186_() {
        return m_76178_() ? 0 : fluid instanceof FlowingFluid flowing ? flowing.m_7430_(this) : 8;
    }

    /** isEmpty() */
    public boolean m_76178_() {
        return fluid == Fluids.f_76191_;
    }

    /** createLegacyBlock(): the block that holds this fluid */
    public net.minecraft.world.level.block.state.BlockState m_76188_() {
        // For the fluids tested here, returns their block's default state whatever this state's
        // amount, whereas Minecraft sets that block's level from the fluid state's amount and
        // falling flag.
        if (fluid == Fluids.f_76193_ || fluid == Fluids.f_76192_) return net.minecraft.world.level.block.Blocks.f_49990_.m_49966_();
        if (fluid == Fluids.f_76195_ || fluid == Fluids.f_76194_) return net.minecraft.world.level.block.Blocks.f_49991_.m_49966_();
        return fluid.legacyBlock();
    }

    /** is(tag) */
    public boolean m_205070_(TagKey<Fluid> tag) {
        return tag.contains(BuiltInRegistries.f_257020_.m_7981_(fluid));
    }

    /** is(fluid) */
    public boolean m_192917_(Fluid other) {
        return fluid == other;
    }

    public boolean is(TagKey<Fluid> tag) {
        return m_205070_(tag);
    }
}
