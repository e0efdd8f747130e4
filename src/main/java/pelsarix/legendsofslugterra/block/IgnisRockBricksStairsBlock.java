/*
 * Stair variant built on the default state of Blocks.f_50016_, with SoundType.f_56742_, the float
 * pair 1.5 and 6.0, m_60999_ and m_60988_.
 */
package pelsarix.legendsofslugterra.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class IgnisRockBricksStairsBlock extends StairBlock {
   public IgnisRockBricksStairsBlock() {
      super(() -> {return Blocks.f_50016_.m_49966_();}, BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60913_(1.5F, 6.0F).m_60999_().m_60988_());
   }

   /**
    * Returns 6, matching the second float of the property pair; m_6724_ below returns false for
    * every state.
    */
   @Override
   public float m_7325_() {
      return 6F;
   }

   @Override
   public boolean m_6724_(BlockState state) {
      return false;
   }
}
