/*
 * Gem block whose two-valued BLOCKSTATE property sets both its m_60953_ value and whether it
 * drives a portal. m_6807_ and m_6861_ schedule a tick one step ahead through m_186460_, and
 * m_213897_ reschedules itself each time it runs, so the frame check repeats. When BLOCKSTATE is
 * 1, each run tests a runic elderstone frame hanging below the gem, first spanning x, then
 * spanning z, and fills the 3x3 opening with SURFACE_PORTAL blocks for the first match. m_6810_ on
 * a state with BLOCKSTATE 1 clears portal blocks from both possible openings.
 */
package pelsarix.legendsofslugterra.block;

import pelsarix.legendsofslugterra.init.SlugterraModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class PowerGemBlockBlock extends Block {
	/**
	 * Only value 1 matters: it gives 15 in the m_60953_ lambda, enables the frame check in
	 * m_213897_ and enables portal clearing in m_6810_.
	 */
	public static final IntegerProperty BLOCKSTATE = IntegerProperty.m_61631_("blockstate", 0, 1);

	public PowerGemBlockBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_154663_).m_60913_(50F, 12000)
				.m_60953_(blockstate -> blockstate.m_61143_(BLOCKSTATE) == 1 ? 15 : 0));
	}

	/**
	 * Returns 15 for every state, independent of BLOCKSTATE.
	 */
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 15;
	}

	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Full cube, 0 to 16 on each axis.
		return Block.m_49796_(0, 0, 0, 16, 16, 16);
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		// BLOCKSTATE must be added here for the m_61143_ reads in this class to find it on this
		// block's states.
		builder.m_61104_(BLOCKSTATE);
	}

	@Override
	public void m_6810_(BlockState blockstate, Level world, BlockPos pos, BlockState newState, boolean moving) {
		super.m_6810_(blockstate, world, pos, newState, moving);

		// The state tested is the one being replaced, so clearing follows what the gem was, not
		// newState.
		if (blockstate.m_61143_(BLOCKSTATE) == 1) {
			if (!world.m_5776_()) {
				Block portalBlock = SlugterraModBlocks.SURFACE_PORTAL.get();
				BlockState airState = Blocks.f_50016_.m_49966_();

				int cy = pos.m_123342_();

				// These are the three rows the place methods fill: a gem at y=64 clears rows 61 to
				// 63.
				int yMinus3 = cy - 3;
				int yMinus1 = cy - 1;

				// Portal lying along the X axis
				for (int y = yMinus3; y <= yMinus1; y++) {
					for (int x = -1; x <= 1; x++) {
						// y - cy turns the absolute rows into offsets -3 to -1 for m_7918_.
						BlockPos portalPos = pos.m_7918_(x, y - cy, 0);
						// Only cells that currently hold the portal block are replaced, so other
						// blocks in the opening survive.
						if (world.m_8055_(portalPos).m_60713_(portalBlock)) {
							world.m_7731_(portalPos, airState, 3);
						}
					}
				}

				// Portal lying along the Z axis
				for (int y = yMinus3; y <= yMinus1; y++) {
					for (int z = -1; z <= 1; z++) {
						BlockPos portalPos = pos.m_7918_(0, y - cy, z);
						if (world.m_8055_(portalPos).m_60713_(portalBlock)) {
							world.m_7731_(portalPos, airState, 3);
						}
					}
				}
			}
		}
	}

	@Override
	public void m_6861_(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock,
			BlockPos neighborPos, boolean moving) {
		super.m_6861_(blockstate, world, pos, neighborBlock, neighborPos, moving);

		if (!world.m_5776_()) {
			// Delay 1 queues the frame check for the next tick.
			world.m_186460_(pos, this, 1);
		}
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);

		if (!world.m_5776_()) {
			world.m_186460_(pos, this, 1);
		}
	}

	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(blockstate, world, pos, random);

		// Keep checking the frame every tick
		world.m_186460_(pos, this, 1);

		if (world.m_5776_())
			return;

		if (blockstate.m_61143_(BLOCKSTATE) != 1)
			return;

		final Block runicElder = SlugterraModBlocks.RUNIC_ELDERSTONE.get();
		final Block portalBlock = SlugterraModBlocks.SURFACE_PORTAL.get();
		final Block powerGem = this;

		int cx = pos.m_123341_();
		int cy = pos.m_123342_();
		int cz = pos.m_123343_();

		// ---- Try the frame along the X axis first ----
		if (isValidFrameZTop(world, cx, cy, cz, runicElder, powerGem)) {
			// cy - 3 is the lowest air row checked, so the fill covers cy-3 to cy-1 exactly.
			placePortalZ(world, cx, cy - 3, cz, portalBlock);
			return;
		}

		// ---- Try the frame along the Z axis ----
		if (isValidFrameXTop(world, cx, cy, cz, runicElder, powerGem)) {
			placePortalX(world, cx, cy - 3, cz, portalBlock);
			return;
		}

		// If neither layout is valid: do nothing.
		// This ensures partial structures never place a portal.
	}

	/**
	 * Frame lying along the X axis:
	 * Elderstone at x=±1 beside the PowerGem (cx,cy).
	 * Elderstone columns at x=±2 extend down 3, with air at x=-1..1 between them,
	 * and elderstone at x=±1 four blocks below the gem.
	 */
	private boolean isValidFrameZTop(Level world, int cx, int cy, int cz, Block runicElder, Block powerGem) {
		// Checks run top row, then three middle rows, then bottom, returning false at the first
		// mismatch.
		BlockPos.MutableBlockPos mp = new BlockPos.MutableBlockPos();

		mp.m_122178_(cx - 1, cy, cz);
		if (!world.m_8055_(mp).m_60713_(runicElder))
			return false;

		mp.m_122178_(cx, cy, cz);
		if (!world.m_8055_(mp).m_60713_(powerGem))
			return false;

		mp.m_122178_(cx + 1, cy, cz);
		if (!world.m_8055_(mp).m_60713_(runicElder))
			return false;

		// With cy=64, rows 63, 62 and 61 each need elderstone at cx±2 and m_60795_ true at cx-1
		// through cx+1.
		for (int row = 1; row <= 3; row++) {
			int y = cy - row;

			mp.m_122178_(cx - 2, y, cz);
			if (!world.m_8055_(mp).m_60713_(runicElder))
				return false;

			mp.m_122178_(cx + 2, y, cz);
			if (!world.m_8055_(mp).m_60713_(runicElder))
				return false;

			for (int x = -1; x <= 1; x++) {
				mp.m_122178_(cx + x, y, cz);
				if (!world.m_8055_(mp).m_60795_())
					return false;
			}
		}

		// Only cx±1 are tested at cy-4; cx itself and the corners at cx±2 are not checked.
		int bottomY = cy - 4;
		mp.m_122178_(cx - 1, bottomY, cz);
		if (!world.m_8055_(mp).m_60713_(runicElder))
			return false;

		mp.m_122178_(cx + 1, bottomY, cz);
		if (!world.m_8055_(mp).m_60713_(runicElder))
			return false;

		return true;
	}

	/**
	 * Frame lying along the Z axis:
	 * Elderstone at z=±1 beside the PowerGem (cx,cy).
	 * Elderstone columns at z=±2 extend down 3, with air at z=-1..1 between them,
	 * and elderstone at z=±1 four blocks below the gem.
	 */
	private boolean isValidFrameXTop(Level world, int cx, int cy, int cz, Block runicElder, Block powerGem) {
		// Same checks as isValidFrameZTop with x and z swapped.
		BlockPos.MutableBlockPos mp = new BlockPos.MutableBlockPos();

		mp.m_122178_(cx, cy, cz - 1);
		if (!world.m_8055_(mp).m_60713_(runicElder))
			return false;

		mp.m_122178_(cx, cy, cz);
		if (!world.m_8055_(mp).m_60713_(powerGem))
			return false;

		mp.m_122178_(cx, cy, cz + 1);
		if (!world.m_8055_(mp).m_60713_(runicElder))
			return false;

		for (int row = 1; row <= 3; row++) {
			int y = cy - row;

			mp.m_122178_(cx, y, cz - 2);
			if (!world.m_8055_(mp).m_60713_(runicElder))
				return false;

			mp.m_122178_(cx, y, cz + 2);
			if (!world.m_8055_(mp).m_60713_(runicElder))
				return false;

			for (int z = -1; z <= 1; z++) {
				mp.m_122178_(cx, y, cz + z);
				if (!world.m_8055_(mp).m_60795_())
					return false;
			}
		}

		int bottomY = cy - 4;
		mp.m_122178_(cx, bottomY, cz - 1);
		if (!world.m_8055_(mp).m_60713_(runicElder))
			return false;

		mp.m_122178_(cx, bottomY, cz + 1);
		if (!world.m_8055_(mp).m_60713_(runicElder))
			return false;

		return true;
	}

	/**
	 * Writes all nine cells with flag 3 without looking at what they hold, so callers must
	 * validate first.
	 */
	private void placePortalZ(Level world, int cx, int bottomY, int cz, Block portalBlock) {
		BlockState portal = portalBlock.m_49966_();
		for (int row = 0; row <= 2; row++) {
			int y = bottomY + row;
			for (int x = -1; x <= 1; x++) {
				BlockPos p = new BlockPos(cx + x, y, cz);
				world.m_7731_(p, portal, 3);
			}
		}
	}

	/**
	 * Same fill as placePortalZ, spread over z instead of x.
	 */
	private void placePortalX(Level world, int cx, int bottomY, int cz, Block portalBlock) {
		BlockState portal = portalBlock.m_49966_();
		for (int row = 0; row <= 2; row++) {
			int y = bottomY + row;
			for (int z = -1; z <= 1; z++) {
				BlockPos p = new BlockPos(cx, y, cz + z);
				world.m_7731_(p, portal, 3);
			}
		}
	}
}
