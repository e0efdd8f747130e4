/*
 * Defines a thin, light-emitting, waterloggable stalk backed by a block entity and drawn as an
 * animated entity model. Its BLOCKSTATE value encodes whether the cells directly above and below
 * are occupied; placement computes it first, then the shape-update and neighbour-change paths each
 * recompute it when a vertical neighbour changes, so the value follows stacking. Waterlogging is
 * decided at placement from the fluid present, reported back through the fluid state, and kept
 * flowing by scheduling a fluid tick on each shape update. Drops fall back to one stalk item when
 * the loot table gives nothing.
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

public class OrangeThinJellystalkBlock extends BaseEntityBlock implements SimpleWaterloggedBlock {

	/**
	 * Vertical connection code 0 to 3 from getBlockStateValue; ANIMATION defaults to 0 and this
	 * class does not change it.
	 */
	public static final IntegerProperty BLOCKSTATE = IntegerProperty.m_61631_("blockstate", 0, 3);
	public static final IntegerProperty ANIMATION = IntegerProperty.m_61631_("animation", 0, 1);
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
	/**
	 * A 5-by-5 pixel column centred in the cell (5.5 to 10.5) running the full 16-pixel height.
	 */
	private static final VoxelShape SHAPE = Block.m_49796_(5.5, 0, 5.5, 10.5, 16, 10.5);

	public OrangeThinJellystalkBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56750_).m_60978_(0.2f).m_60953_(s -> 15).m_60955_().m_60982_((bs, br, bp) -> true).m_60991_((bs, br, bp) -> true)
				.m_60924_((bs, br, bp) -> false));
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(BLOCKSTATE, 0).m_61124_(ANIMATION, 0).m_61124_(WATERLOGGED, false));
	}

	@Override
	public RenderShape m_7514_(BlockState state) {
		// The model comes from the block entity's renderer, not from a static block model.
		return RenderShape.ENTITYBLOCK_ANIMATED;
	}

	@Nullable

	@Override
	public BlockEntity m_142194_(BlockPos blockPos, BlockState blockState) {
		// Creates the block entity from the mod's registered type, so that type must be registered
		// before a stalk is placed.
		return SlugterraModBlockEntities.ORANGE_THIN_JELLYSTALK.get().m_155264_(blockPos, blockState);
	}

	@Override
	public boolean m_6104_(BlockState state, BlockState adjacentBlockState, Direction side) {
		// Faces touching another stalk are skipped, so stacked stalks show no inner faces.
		return adjacentBlockState.m_60734_() == this;
	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		// True only when the state holds no fluid, so a waterlogged stalk gives false.
		return state.m_60819_().m_76178_();
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return SHAPE;
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// Registers all three properties without calling super; the constructor's default state
		// sets each of them.
		builder.m_61104_(BLOCKSTATE, ANIMATION, WATERLOGGED);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		Level level = context.m_43725_();
		BlockPos pos = context.m_8083_();
		FluidState fluidState = context.m_43725_().m_6425_(pos);
		// Waterlogged only when the fluid at the spot is the same one waterlogging uses below; any
		// other fluid or none gives false.
		boolean isWaterlogged = fluidState.m_76152_() == Fluids.f_76193_;
		return m_49966_().m_61124_(WATERLOGGED, isWaterlogged).m_61124_(BLOCKSTATE, getBlockStateValue(level, pos));
	}

	@Override
	public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
		// Scheduling a tick of that fluid lets the water in a waterlogged stalk keep flowing to
		// its neighbours.
		if (state.m_61143_(WATERLOGGED)) {
			world.m_186469_(currentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(world));
		}

		// Only vertical neighbours affect BLOCKSTATE; changes on the sides go to the parent's
		// update.
		if (facing == Direction.UP || facing == Direction.DOWN) {
			int newStateValue = getBlockStateValue((Level) world, currentPos);
			return state.m_61124_(BLOCKSTATE, newStateValue);
		}
		return super.m_7417_(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public void m_6861_(BlockState state, Level level, BlockPos pos, Block blockIn, BlockPos fromPos, boolean isMoving) {
		super.m_6861_(state, level, pos, blockIn, fromPos, isMoving);
		// Repeats the vertical recomputation for neighbour notifications; flag 3 both notifies
		// neighbours and sends the change to clients.
		if (fromPos.equals(pos.m_7494_()) || fromPos.equals(pos.m_7495_())) {
			int newStateValue = getBlockStateValue(level, pos);
			level.m_7731_(pos, state.m_61124_(BLOCKSTATE, newStateValue), 3);
		}
	}

	// 0 = block only below, 1 = blocks above and below, 2 = block only above, 3 = neither
	private int getBlockStateValue(Level level, BlockPos pos) {
		BlockPos belowPos = pos.m_7495_();
        BlockPos abovePos = pos.m_7494_();
        BlockState belowState = level.m_8055_(belowPos);
        BlockState aboveState = level.m_8055_(abovePos);

        // A cell counts as present when its state is not air; e.g. stone below and air above gives
        // 0, air on both sides gives 3.
        boolean isBelowPresent = !belowState.m_60795_();
        boolean isAbovePresent = !aboveState.m_60795_();

        if (!isBelowPresent && !isAbovePresent) {
            return 3;
        } else if (isBelowPresent && !isAbovePresent) {
            return 0;
        } else if (isBelowPresent && isAbovePresent) {
            return 1;
        } else if (!isBelowPresent && isAbovePresent) {
            return 2;
        }

        return 0;
	}

	@Override
	public FluidState m_5888_(BlockState state) {
		// A waterlogged stalk reports a water source state (argument false); otherwise the
		// parent's fluid state.
		return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
	}

	@Override
	public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
		// Loot-table items are used as they are; only an empty list is replaced by a single stalk
		// item.
		List<ItemStack> dropsOriginal = super.m_49635_(state, builder);
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		return Collections.singletonList(new ItemStack(this, 1));
	}
}
