/*
 * A facing, waterloggable block that declares no state properties of its own. Placement sets
 * FACING toward the player and WATERLOGGED from the water at that spot, and rotation and mirroring
 * turn FACING. Neighbour updates and the fluid query keep any held water acting as a source block.
 * It has hardness 5, lets light through and needs the right tool to drop.
 */
package pelsarix.legendsofslugterra.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

/**
 * The vault before a Forgesmelter shot opens it. It carries the same FACING and WATERLOGGED
 * properties as ForgedVaultBlock, so the opened vault keeps both.
 */
public class SealedForgedVaultBlock extends Block implements SimpleWaterloggedBlock {
	public SealedForgedVaultBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60913_(5f, 6f).m_60999_().m_60955_());
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(ForgedVaultBlock.FACING, Direction.NORTH).m_61124_(ForgedVaultBlock.WATERLOGGED, false));
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// With no parent call these are the only two keys; the constructor's default state and
		// every setValue below need both.
		builder.m_61104_(ForgedVaultBlock.FACING, ForgedVaultBlock.WATERLOGGED);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// Only a water source counts; flowing water is a different fluid type and leaves
		// WATERLOGGED false.
		boolean isWaterlogged = context.m_43725_().m_6425_(context.m_8083_()).m_76152_() == Fluids.f_76193_;
		// The opposite of the player's look, so the front turns toward whoever placed the vault.
		return this.m_49966_().m_61124_(ForgedVaultBlock.FACING, context.m_8125_().m_122424_()).m_61124_(ForgedVaultBlock.WATERLOGGED, isWaterlogged);
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		return state.m_61124_(ForgedVaultBlock.FACING, rot.m_55954_(state.m_61143_(ForgedVaultBlock.FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		// The mirror becomes a rotation for the current facing, which is then applied to the
		// state.
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(ForgedVaultBlock.FACING)));
	}

	@Override
	public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
		if (state.m_61143_(ForgedVaultBlock.WATERLOGGED)) {
			// Schedules a water tick after a neighbour change so the held water can spread.
			world.m_186469_(currentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(world));
		}
		return super.m_7417_(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public FluidState m_5888_(BlockState state) {
		return state.m_61143_(ForgedVaultBlock.WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
	}
}
