/*
 * A centred, full-height post, six pixels square, that lets all light through and burns slowly.
 * Each new stem starts with BLOCKSTATE 0. On placement it passes its position and new state to the
 * placement procedure, which sets that property along the column of stems.
 */
package pelsarix.legendsofslugterra.block;

import pelsarix.legendsofslugterra.procedures.SmallPowershroomStemBlockAddedProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class SmallPowershroomStemBlock extends Block {
	/**
	 * 1 marks the lowest block of a column of this stem and 0 every block above it, as set by the
	 * placement procedure.
	 */
	public static final IntegerProperty BLOCKSTATE = IntegerProperty.m_61631_("blockstate", 0, 1);
	/**
	 * Covers 5 to 11 on x and z and 0 to 16 on y, a 6-pixel post in the middle of the cell.
	 * Collision is not switched off, so the same box also stops entities.
	 */
	private static final VoxelShape SHAPE = Block.m_49796_(5, 0, 5, 11, 16, 11);

	public SmallPowershroomStemBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60913_(2, 3).m_60955_());
		// Stays 0 until the procedure marks the block.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(BLOCKSTATE, 0));
	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		// Sky light passes straight down through the post, so stacked stems do not shade what is
		// beneath.
		return true;
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Stops no light, in line with the occlusion turned off in the properties.
		return 0;
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return SHAPE;
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		// The property must be added here, or the constructor's attempt to set it on the default
		// state would throw.
		builder.m_61104_(BLOCKSTATE);
	}

	/**
	 * Every placement or state change re-marks the whole column.
	 */
	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		// The parent's handling runs first; the procedure then gets integer x, y and z and the
		// placed state.
		SmallPowershroomStemBlockAddedProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), blockstate);
	}

	/**
	 * Both rates are 1, the smallest positive value, so the stem catches and spreads fire only
	 * seldom.
	 */
	@Override
	public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) { return 1; }
	@Override
	public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction face) { return 1; }
}
