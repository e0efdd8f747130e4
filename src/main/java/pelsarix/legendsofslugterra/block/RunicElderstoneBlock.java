/*
 * Defines a plain block configured entirely by a properties chain in the constructor, with one
 * override that returns a fixed number.
 */
package pelsarix.legendsofslugterra.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class RunicElderstoneBlock extends Block {

	/**
	 * Log4j logger created for this class through LogManager.getLogger().
	 */
	private static final Logger LOGGER = LogManager.getLogger();

	public RunicElderstoneBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56727_).m_60913_(50.0f, 12000.0f));
	}

    @Override
	public int m_7753_(BlockState state, BlockGetter world, BlockPos pos) {
		return 15;
	}
	
}
