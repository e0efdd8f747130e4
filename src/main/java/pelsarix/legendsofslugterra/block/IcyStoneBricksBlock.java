/*
 * Full block with the same property chain as the icy stone block: SoundType.f_56742_, the float
 * pair 1.2 and 3.0, and m_60999_. Its m_7753_ is fixed at 15 for every state and position.
 */
package pelsarix.legendsofslugterra.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class IcyStoneBricksBlock extends Block{
   public IcyStoneBricksBlock() {
      super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60913_(1.2F, 3.0F).m_60999_());
   }

   @Override
   public int m_7753_(BlockState state, BlockGetter level, BlockPos pos) {
      return 15;
   }

}
