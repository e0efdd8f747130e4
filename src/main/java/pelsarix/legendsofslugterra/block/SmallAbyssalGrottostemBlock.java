/*
 * Thin stem block shaped as a centred column a full block tall, with strength 2 and 3, a fixed
 * true and a fixed 0 from its two state overrides, and low flammability.
 */
package pelsarix.legendsofslugterra.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class SmallAbyssalGrottostemBlock extends Block {
	/**
	 * In sixteenths of a block, x and z run from 5 to 11 around the centre at 8, so the column is
	 * 6/16 wide, and y covers the whole 0 to 16 height.
	 */
	private static final VoxelShape SHAPE = Block.m_49796_(5, 0, 5, 11, 16, 11);

	public SmallAbyssalGrottostemBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60913_(2, 3).m_60955_());
	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		return true;
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return SHAPE;
	}

	/**
	 * Any value above 0 makes the block burnable; both rates are set to the smallest such value,
	 * 1.
	 */
	@Override
	public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) { return 1; }
	@Override
	public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction face) { return 1; }
}
