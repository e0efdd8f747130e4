/*
 * Animated, waterloggable block backed by a block entity, whose BLOCKSTATE property records
 * whether blocks sit directly above and below it. getBlockStateValue computes that value at
 * placement and recomputes it when a vertical neighbour changes, through both the shape-update and
 * neighbour-changed hooks. WATERLOGGED is set from the fluid at placement and decides the fluid
 * the block reports. Drops fall back to one item of the block when the loot table gives nothing.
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
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class GreenJellystalkBlock extends BaseEntityBlock implements SimpleWaterloggedBlock {
    /**
     * Encodes vertical neighbours: 0 below only, 1 both, 2 above only, 3 neither.
     */
    public static final IntegerProperty BLOCKSTATE = IntegerProperty.m_61631_("blockstate", 0, 3);
    public static final IntegerProperty ANIMATION = IntegerProperty.m_61631_("animation", 0, 1);
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    public GreenJellystalkBlock() {
        super(BlockBehaviour.Properties.m_284310_()
            .m_60918_(SoundType.f_56750_)
            .m_60913_(0.25F, 0.25F)
            .m_60953_(s -> 15)
            .m_60955_()
            .m_60982_((bs, br, bp) -> true)
            .m_60991_((bs, br, bp) -> true)
            .m_60924_((bs, br, bp) -> false)
        );
        // All three properties must be declared in m_7926_ for this default state to accept them.
        m_49959_(this.f_49792_.m_61090_()
            .m_61124_(BLOCKSTATE, 0)
            .m_61124_(ANIMATION, 0)
            .m_61124_(WATERLOGGED, false));
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos blockPos, BlockState blockState) {
        // Creates the block entity from the GREEN_JELLYSTALK registered type for this position and
        // state.
        return SlugterraModBlockEntities.GREEN_JELLYSTALK.get().m_155264_(blockPos, blockState);
    }

    @Override
    public boolean m_6104_(BlockState state, BlockState adjacentBlockState, Direction side) {
        // Returns true only when the adjacent state belongs to this same block.
        return adjacentBlockState.m_60734_() == this;
    }

    @Override
    public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
        // True only when the state holds no fluid, so a waterlogged state gives false.
        return state.m_60819_().m_76178_();
    }

    @Override
    public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
        return 0;
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Returns a full cube from 0 to 16 on every axis, whatever the state.
        return Block.m_49796_(0, 0, 0, 16, 16, 16);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Must list every property set in the constructor or later through m_61124_.
        builder.m_61104_(BLOCKSTATE, ANIMATION, WATERLOGGED);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        FluidState fluidState = context.m_43725_().m_6425_(pos);
        // Only a fluid whose type equals Fluids.f_76193_ waterlogs the block; any other fluid
        // leaves it false.
        boolean isWaterlogged = fluidState.m_76152_() == Fluids.f_76193_;
        return m_49966_()
            .m_61124_(WATERLOGGED, isWaterlogged)
            .m_61124_(BLOCKSTATE, getBlockStateValue(level, pos));
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
        // A waterlogged block calls m_186469_ with water and its m_6718_ delay on each shape
        // update.
        if (state.m_61143_(WATERLOGGED)) {
            world.m_186469_(currentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(world));
        }
        // Side faces fall back to the inherited update; only changes above or below can change
        // BLOCKSTATE.
        if (facing != Direction.UP && facing != Direction.DOWN) {
            return super.m_7417_(state, facing, facingState, world, currentPos, facingPos);
        }
        // The cast requires the accessor passed in to be a Level at runtime; any other
        // implementation throws ClassCastException here.
        int newStateValue = getBlockStateValue((Level) world, currentPos);
        return state.m_61124_(BLOCKSTATE, newStateValue);
    }

    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block blockIn, BlockPos fromPos, boolean isMoving) {
        super.m_6861_(state, level, pos, blockIn, fromPos, isMoving);
        // Only changes at the position directly above or below trigger a recompute; other
        // neighbours leave the state as it is.
        if (fromPos.equals(pos.m_7494_()) || fromPos.equals(pos.m_7495_())) {
            int newStateValue = getBlockStateValue(level, pos);
            level.m_7731_(pos, state.m_61124_(BLOCKSTATE, newStateValue), 3);
        }
    }

    /**
     * Presence means the neighbour fails m_60795_. Example: stone below and m_60795_ true above
     * gives isBelowPresent true and isAbovePresent false, so the result is 0.
     */
    private int getBlockStateValue(Level level, BlockPos pos) {
        BlockPos belowPos = pos.m_7495_();
        BlockPos abovePos = pos.m_7494_();
        BlockState belowState = level.m_8055_(belowPos);
        BlockState aboveState = level.m_8055_(abovePos);
        boolean isBelowPresent = !belowState.m_60795_();
        boolean isAbovePresent = !aboveState.m_60795_();

        if (!isBelowPresent && !isAbovePresent) {
            return 3; // No blocks
        } else if (isBelowPresent && !isAbovePresent) {
            return 0; // Above block air
        } else if (isBelowPresent && isAbovePresent) {
            return 1; // Both blocks present
        } else if (!isBelowPresent && isAbovePresent) {
            return 2; // Below block air
        }
        return 0; // Fallback to default
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        // Waterlogged states report Fluids.f_76193_ via m_76068_(false); otherwise the inherited
        // fluid state is used.
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        // A non-empty loot result is returned unchanged; only an empty one is replaced by a single
        // item of this block.
        List<ItemStack> dropsOriginal = super.m_49635_(state, builder);
        if (!dropsOriginal.isEmpty()) {
            return dropsOriginal;
        }
        return Collections.singletonList(new ItemStack(this, 1));
    }
}
