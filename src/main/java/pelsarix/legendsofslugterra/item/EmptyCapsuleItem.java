/*
 * Defines a capsule item whose interaction with a living entity is passed to
 * CatchSlugWithCapsuleProcedure together with the player and the held stack.
 */
package pelsarix.legendsofslugterra.item;

import pelsarix.legendsofslugterra.procedures.CatchSlugWithCapsuleProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

/**
 * Empty capsule: used on a slug, it catches it through CatchSlugWithCapsuleProcedure.
 */
public class EmptyCapsuleItem extends Item {
	public EmptyCapsuleItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResult m_6880_(ItemStack itemstack, Player entity, LivingEntity sourceentity, InteractionHand hand) {
		// Super's result is captured first and returned at the end, so the procedure's outcome
		// does not change what this method reports.
		InteractionResult retval = super.m_6880_(itemstack, entity, sourceentity, hand);
		// Runs on every interaction with a living entity, whatever super returned. Any check on
		// whether the target can be caught is up to the procedure.
		CatchSlugWithCapsuleProcedure.execute(entity, sourceentity, itemstack);
		return retval;
	}
}
