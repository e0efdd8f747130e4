// Stand-in for Minecraft's LiquidBlock: a block whose state is a fluid.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.FluidState;

import java.util.function.Supplier;

public class LiquidBlock extends Block {
    /** LEVEL: 0 is a source, 1..15 flowing */
    public static final net.minecraft.world.level.block.state.properties.IntegerProperty f_54688_ = net.minecraft.world.level.block.state.properties.IntegerProperty.m_61631_("level", 0, 15);

    private final Supplier<? extends FlowingFluid> fluid;

    public LiquidBlock(Supplier<? extends FlowingFluid> fluid, BlockBehaviour.Properties properties) {
        super(properties.m_280170_());
        this.fluid = fluid;
    }

    /** getFluid() */
    public FlowingFluid getFluid() {
        return fluid.get();
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        // Gives the fluid's default state whatever LEVEL holds, unlike Minecraft, which maps
        // levels above 0 to flowing states.
        return fluid.get().m_76145_();
    }

    @Override
    protected void m_7926_(net.minecraft.world.level.block.state.StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_54688_);
    }
}
