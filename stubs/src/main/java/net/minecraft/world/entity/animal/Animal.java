// Stand-in for Minecraft's Animal.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class Animal extends AgeableMob {
    protected Animal(EntityType<? extends Animal> type, Level level) {
        super(type, level);
    }

    /** isFood(stack): no food unless a subclass says so */
    public boolean m_6898_(net.minecraft.world.item.ItemStack stack) {
        return false;
    }

    /** usePlayerItem(player, hand, stack): one is used up unless the player is in creative */
    protected void m_142075_(net.minecraft.world.entity.player.Player player, net.minecraft.world.InteractionHand hand, net.minecraft.world.item.ItemStack stack) {
        if (!player.m_150110_().f_35937_) stack.m_41774_(1);
    }
}
