/*
 * A crystal block with strength values 1.5 and 1.5 and a light lambda giving 7 for every state,
 * which attaches a GeoCrystalBlockEntity when created. It implements EntityBlock directly and
 * constructs that entity itself instead of going through a registry holder, and it declares no
 * ticker.
 */
package pelsarix.legendsofslugterra.block;

import pelsarix.legendsofslugterra.block.entity.GeoCrystalBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The crystal a Geoshard shot grows, and that Slyren soundwaves break.
 */
public class GeoCrystalBlock extends Block implements EntityBlock {
	public GeoCrystalBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_154655_).m_60913_(1.5f, 1.5f).m_60953_(s -> 7).m_60955_());
	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		// Returns true for any state and position, while m_7753_ returns 0 for every one.
		return true;
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new GeoCrystalBlockEntity(pos, state);
	}
}
