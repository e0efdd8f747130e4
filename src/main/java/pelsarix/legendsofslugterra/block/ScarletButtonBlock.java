/*
 * Configures a button through the ButtonBlock constructor and makes it burnable with the Forge
 * fire hooks getFlammability and getFireSpreadSpeed. Both hooks return a constant 1 for every face
 * and position.
 */
package pelsarix.legendsofslugterra.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockSetType;

public class ScarletButtonBlock extends ButtonBlock {

	public ScarletButtonBlock() {
		// Besides the properties chain, the superclass receives the set type f_271479_, the
		// integer 20 and false, passed unchanged.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60913_(0.5f, 1.5f).m_60988_(), BlockSetType.f_271479_, 20, false);

	}

    @Override
	public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		return 1;
	}

    @Override
	public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		return 1;
	}

}
