/*
 * A plant block drawn through a block entity of the registered FRILLED_PITCHER type that can also
 * sit in water. Its state holds ANIMATION (0 or 1) and WATERLOGGED, which start at 0 and false.
 * Placement sets WATERLOGGED from the fluid already at the spot, and the neighbour-update and
 * fluid overrides read it back so the held water keeps behaving as water. Nothing in this class
 * changes ANIMATION after the default is set. When the loot tables give nothing, breaking it still
 * returns one of itself.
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
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.storage.loot.LootParams;

/**
 * A pitcher plant drawn by its GeckoLib block entity; it can hold water.
 */
public class FrilledPitcherBlock extends BaseEntityBlock implements SimpleWaterloggedBlock {
	/**
	 * Two values, 0 and 1; the default state uses 0.
	 */
	public static final IntegerProperty ANIMATION = IntegerProperty.m_61631_("animation", 0, 1);
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

	public FrilledPitcherBlock() {
		// The light lambda gives 15 for every state, and the three predicate lambdas ignore their
		// arguments, returning true, true and false for any state and position.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56750_).m_60978_(0.2F).m_60953_(ls -> 15).m_60955_()
				.m_60982_((bs, br, bp) -> true).m_60991_((bs, br, bp) -> true).m_60924_((bs, br, bp) -> false));
		// Both properties registered in m_7926_ must get a value here; WATERLOGGED false is only a
		// starting point that m_5573_ overwrites on placement.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(ANIMATION, 0).m_61124_(WATERLOGGED, false));
	}

	@Override
	public RenderShape m_7514_(BlockState state) {
		// The block entity's animated renderer draws the plant instead of a static block model.
		return RenderShape.ENTITYBLOCK_ANIMATED;
	}

	@Nullable
	@Override
	public BlockEntity m_142194_(BlockPos blockPos, BlockState blockState) {
		// Fetches the type through its registry holder on every call; the raw cast lets the
		// generic factory take the given position and state.
		return ((BlockEntityType) SlugterraModBlockEntities.FRILLED_PITCHER.get()).m_155264_(blockPos, blockState);
	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		// The result follows the state's fluid: only a state whose fluid is empty returns true, so
		// a waterlogged pitcher returns false.
		return state.m_60819_().m_76178_();
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Returns 0 for every state, unlike the stone and gem blocks in this package, which return
		// 15.
		return 0;
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// Must list both properties; one left out here could not be set in the default state or on
		// placement.
		builder.m_61104_(ANIMATION, WATERLOGGED);
	}

	@Nullable
	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// True only when the fluid already at the placement position is exactly Fluids.f_76193_,
		// the fluid WATERLOGGED stands for; any other fluid or an empty spot leaves the plant dry.
		boolean isWaterlogged = context.m_43725_().m_6425_(context.m_8083_()).m_76152_() == Fluids.f_76193_;
		return this.m_49966_().m_61124_(WATERLOGGED, isWaterlogged);
	}

	@Override
	public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
		if (state.m_61143_(WATERLOGGED)) {
			// While waterlogged, schedules a tick for that fluid at this position using the
			// fluid's own delay, so the held water can flow into neighbours that just changed.
			world.m_186469_(currentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(world));
		}
		return super.m_7417_(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public FluidState m_5888_(BlockState state) {
		// A waterlogged state reports a fluid state from f_76193_, built with false passed to
		// m_76068_; a dry state defers to the parent.
		return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
	}

	@Override
	public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
		// The loot builder's result wins whenever it is non-empty; only an empty list is replaced,
		// by a single item of this block.
		List<ItemStack> dropsOriginal = super.m_49635_(state, builder);
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		return Collections.singletonList(new ItemStack(this, 1));
	}
}
