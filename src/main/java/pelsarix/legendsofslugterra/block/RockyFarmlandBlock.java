/*
 * Gives the farmland a fixed outline one pixel short of full height, hardness and blast resistance
 * of 0.6, and no occlusion. It lets light through, since its light block value is 0.
 */
package pelsarix.legendsofslugterra.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Tilled rocky soil, one pixel lower than a full block, that pink barley grows on.
 */
public class RockyFarmlandBlock extends Block {
	/**
	 * Block.box takes pixel units from 0 to 16, so the top sits at 15/16 of a block.
	 */
	private static final VoxelShape SHAPE = Block.m_49796_(0, 0, 0, 16, 15, 16);

	public RockyFarmlandBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56739_).m_60913_(0.6f, 0.6f).m_60955_());
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return SHAPE;
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}
}
