/*
 * A thin, full-height, waterloggable block backed by a block entity, whose BLOCKSTATE property
 * records which of the cells directly above and below hold a block. getBlockStateValue computes
 * that value. m_5573_ uses it at placement, and m_7417_ (for up and down updates) and m_6861_ (for
 * changes at those two positions) recompute it later. WATERLOGGED is set at placement from the
 * fluid at the position, then drives fluid-tick scheduling and the fluid state returned by
 * m_5888_.
 */
package pelsarix.legendsofslugterra.block;

import pelsarix.legendsofslugterra.init.SlugterraModBlockEntities;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class PinkThinJellystalkBlock extends BaseEntityBlock implements SimpleWaterloggedBlock {
    /**
     * Holds 0 to 3, one value for each result getBlockStateValue can return.
     */
    public static final IntegerProperty BLOCKSTATE = IntegerProperty.m_61631_("blockstate", 0, 3);
    /**
     * Holds 0 or 1; the constructor's default state sets it to 0.
     */
    public static final IntegerProperty ANIMATION = IntegerProperty.m_61631_("animation", 0, 1);

    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    /**
     * Spans 5.5 to 10.5 on both horizontal axes and 0 to 16 vertically: a 5-unit-wide column
     * centred in the cell, since 5.5 and 10.5 each lie 5.5 from an edge.
     */
    private static final VoxelShape SHAPE = Block.m_49796_(5.5, 0, 5.5, 10.5, 16, 10.5);

    public PinkThinJellystalkBlock() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_60918_(SoundType.f_56750_)
                .m_60978_(0.2F)
                .m_60953_(ls -> 15)
                .m_60955_()
                .m_60982_((bs, br, bp) -> true)
                .m_60991_((bs, br, bp) -> true).m_60924_((bs, br, bp) -> false));
        // Default is BLOCKSTATE 0, ANIMATION 0 and not waterlogged; placement then overwrites
        // BLOCKSTATE and WATERLOGGED.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(BLOCKSTATE, 0).m_61124_(ANIMATION, 0).m_61124_(WATERLOGGED, false));
    }

    public RenderShape m_7514_(BlockState state) {
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos blockPos, BlockState blockState) {
        // Builds the block entity from the registered PINK_THIN_JELLYSTALK type for this position
        // and state.
        return ((BlockEntityType) SlugterraModBlockEntities.PINK_THIN_JELLYSTALK.get()).m_155264_(blockPos, blockState);
    }

    @Override
    public boolean m_6104_(BlockState state, BlockState adjacentBlockState, Direction side) {
        // True only when the neighbouring state belongs to this same block; any other neighbour
        // gives false.
        return adjacentBlockState.m_60734_() == this;
    }

    @Override
    public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
        // True exactly when the fluid reported for this state is empty.
        return state.m_60819_().m_76178_();
    }

    @Override
    public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
        return 0;
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Every state returns the same column SHAPE, so neither BLOCKSTATE nor WATERLOGGED changes
        // it.
        return SHAPE;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Every property passed to m_61124_ in this class is registered here.
        builder.m_61104_(new Property[]{BLOCKSTATE, ANIMATION, WATERLOGGED});
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        // Reads the fluid already at the clicked position, so placing into water gives a
        // waterlogged state.
        FluidState fluidState = context.m_43725_().m_6425_(pos);
        boolean isWaterlogged = fluidState.m_76152_() == Fluids.f_76193_;
        // ANIMATION is not set here, so it keeps the value carried by m_49966_().
        return m_49966_().m_61124_(WATERLOGGED, isWaterlogged).m_61124_(BLOCKSTATE, getBlockStateValue(level, pos));
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
        // Runs on every update before the direction check, scheduling a Fluids.f_76193_ tick with
        // that fluid's own delay while the block is waterlogged.
        if (state.m_61143_(WATERLOGGED)) {
            world.m_186469_(currentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(world));
        }
        // Side updates leave BLOCKSTATE unchanged and defer to the parent.
        if (facing != Direction.UP && facing != Direction.DOWN) {
            return super.m_7417_(state, facing, facingState, world, currentPos, facingPos);
        }
        // Example: with blocks both below and above, the value is 1; if the one above is removed,
        // this recomputes it as 0.
        int newStateValue = getBlockStateValue((Level) world, currentPos);
        return state.m_61124_(BLOCKSTATE, newStateValue);
    }

    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block blockIn, BlockPos fromPos, boolean isMoving) {
        super.m_6861_(state, level, pos, blockIn, fromPos, isMoving);

        // Only changes at the cell directly above or below matter; the recomputed state is written
        // back to the level with m_7731_.
        if (fromPos.equals(pos.m_7494_()) || fromPos.equals(pos.m_7495_())) {
            int newStateValue = getBlockStateValue(level, pos);
            level.m_7731_(pos, state.m_61124_(BLOCKSTATE, newStateValue), 3);
        }
    }

    // 0: only below occupied, 1: both occupied, 2: only above occupied, 3: neither occupied
    private int getBlockStateValue(Level level, BlockPos pos) {
        BlockPos belowPos = pos.m_7495_();
        BlockPos abovePos = pos.m_7494_();
        BlockState belowState = level.m_8055_(belowPos);
        BlockState aboveState = level.m_8055_(abovePos);
        // A neighbour counts as present whenever m_60795_ is false for its state, whatever block
        // it is.
        boolean isBelowPresent = !belowState.m_60795_();
        boolean isAbovePresent = !aboveState.m_60795_();

        // Example: standing on stone with nothing above gives 0; adding a block above gives 1;
        // then removing the stone gives 2.
        if (!isBelowPresent && !isAbovePresent) {
            return 3;
        } else if (isBelowPresent && !isAbovePresent) {
            return 0;
        } else if (isBelowPresent && isAbovePresent) {
            return 1;
        } else if (!isBelowPresent && isAbovePresent) {
            return 2;
        } else {
            return 0;
        }
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        // Waterlogged states report Fluids.f_76193_.m_76068_(false); all others defer to the
        // parent.
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        List<ItemStack> dropsOriginal = super.m_49635_(state, builder);
        // A non-empty loot result is returned unchanged; an empty one falls back to exactly one
        // item of this block.
        if (!dropsOriginal.isEmpty())
            return dropsOriginal;
        return Collections.singletonList(new ItemStack(this, 1));
    }
}
