/*
 * A see-through block with no collision that slows any entity inside it, lets sky light straight
 * down and drops only when mined with the right tool.
 */
package pelsarix.legendsofslugterra.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

/**
 * A web that holds entities moving through it, like a cobweb.
 */
public class SilkWebBlock extends Block {
	public SilkWebBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56740_).m_60913_(4f, 4f).m_60910_().m_60955_().m_60999_());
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
	public void m_7892_(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
		super.m_7892_(blockstate, world, pos, entity);
		// The entity's motion this tick is scaled by 0.25 sideways and 0.05 vertically, so a fall
		// of 1 block per tick slows to 0.05.
		entity.m_7601_(blockstate, new Vec3(0.25, 0.05, 0.25));
	}
}
