/*
 * Slab variant whose properties use SoundType.f_56742_, the float pair 1.2 and 3.0, m_60999_ and
 * m_60988_. It inherits all slab behaviour.
 */
package pelsarix.legendsofslugterra.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class IcyStoneBricksSlabBlock extends SlabBlock {
   public IcyStoneBricksSlabBlock() {
      super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60913_(1.2F, 3.0F).m_60999_().m_60988_());
   }

}
