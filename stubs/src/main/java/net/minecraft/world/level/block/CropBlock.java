// Stand-in for Minecraft's CropBlock: a bush on farmland that grows through AGE 0..7 on random ticks.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class CropBlock extends BushBlock {
    /** AGE */
    public static final IntegerProperty f_52244_ = IntegerProperty.m_61631_("age", 0, 7);

    public CropBlock(BlockBehaviour.Properties properties) {
        super(properties);
        m_49959_(m_49966_().m_61124_(m_7959_(), 0));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_52244_);
    }

    /** mayPlaceOn(groundState, level, groundPos): farmland only */
    @Override
    public boolean m_6266_(BlockState groundState, BlockGetter level, BlockPos pos) {
        return groundState.m_60713_(Blocks.f_50093_);
    }

    /** getAgeProperty() */
    protected IntegerProperty m_7959_() {
        return f_52244_;
    }

    /** getMaxAge() */
    public int m_7419_() {
        return 7;
    }

    /** getAge(state) */
    public int m_52305_(BlockState state) {
        return state.m_61143_(m_7959_());
    }

    /** getStateForAge(age) */
    public BlockState m_52289_(int age) {
        return m_49966_().m_61124_(m_7959_(), age);
    }

    /** isMaxAge(state) */
    public boolean m_52307_(BlockState state) {
        return m_52305_(state) >= m_7419_();
    }

    @Override
    public boolean m_6724_(BlockState state) {
        return !m_52307_(state);
    }

    /** randomTick(...): one stage up, at the base chance of dry farmland (1 in 26) */
    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Uses a fixed 1-in-26 chance and ignores light, unlike Minecraft, which needs light level
        // 9 or more and raises the chance with moist and neighbouring farmland.
        if (!m_52307_(state) && random.m_188503_(26) == 0) level.m_7731_(pos, m_52289_(m_52305_(state) + 1), 2);
    }
}
