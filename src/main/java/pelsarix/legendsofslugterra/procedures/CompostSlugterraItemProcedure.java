/*
 * Handles right-clicks on a vanilla composter with one of five mod items, giving each click a
 * chance to raise the composter level. The Forge event handler filters by hand and passes the
 * clicked block state to execute, which calls _execute. That method checks the block, the held
 * item and the fill level, then uses up the item, rolls the chance and shows a particle. On
 * success it writes the new level back to the block and ejects bone meal when the level wraps. No
 * state is kept between calls; everything is read fresh from the block state and the held stack.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.init.SlugterraModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CompostSlugterraItemProcedure {
	@SubscribeEvent
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		// Returns when the event's hand differs from the hand the player reports using, so the
		// procedure runs only for the event of the matching hand.
		if (event.getHand() != event.getEntity().getUsedItemHand())
			return;
		execute(event.getLevel(), event.getPos().getX(), event.getPos().getY(), event.getPos().getZ(), event.getLevel().getBlockState(event.getPos()), event.getEntity(), event.getHand());
	}

	/**
	 * Overload for callers that have no hand; the swing animation then uses the main hand.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		execute(world, x, y, z, blockstate, entity, InteractionHand.MAIN_HAND);
	}

	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity, InteractionHand hand) {
		_execute(world, x, y, z, blockstate, entity, hand);
	}

	private static void _execute(LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity, InteractionHand hand) {
		if (entity == null)
			return;
		if ((blockstate.getBlock()) != Blocks.COMPOSTER)
			return;
		// Only proceed if the entity is holding a compostable item
		ItemStack heldItem = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY);
		if (heldItem.isEmpty())
			return;
		if (heldItem.getItem() != SlugterraModItems.LUMINO_SPROUT.get() && heldItem.getItem() != SlugterraModItems.ORANGE_LUMINO_SPROUT.get() && heldItem.getItem() != SlugterraModItems.PINK_BARLEY_SEED.get() && heldItem.getItem() != SlugterraModItems.TERRAN_BERRIES.get() && heldItem.getItem() != SlugterraModItems.PINK_BARLEY_LEAF.get())
			return;
		if (entity instanceof Player _player)
			_player.swing(hand);
		Property LEVEL = Blocks.COMPOSTER.getStateDefinition().getProperty("level");
		int currentLevel = (blockstate.getValue(((IntegerProperty) LEVEL)));
		// A full composter (level 8) is left as is, with no sound and no item used, though the arm
		// swing above has already played.
		if (currentLevel == 8)
			return;
		BlockPos blockPos = BlockPos.containing(x, y, z);
		((Level) world).playSound(null, blockPos, SoundEvents.COMPOSTER_FILL, SoundSource.BLOCKS, (float) 0.3, (float) 0.8);
		// Higher chance for special items (Berries and Leaf)
		double chance = 0.3;
		if (heldItem.getItem() == SlugterraModItems.TERRAN_BERRIES.get() || heldItem.getItem() == SlugterraModItems.PINK_BARLEY_LEAF.get()) {
			chance = 0.5; // Higher chance for special items like Berries and Leaf
		}
		// The item is used up before the roll, so failed attempts still cost one; players whose
		// abilities flag f_35937_ is set keep it.
		if (!(entity instanceof Player _plr ? _plr.getAbilities().f_35937_ : false))
			heldItem.shrink(1);
		// Chance to fill the composter level
		boolean success = (world.getRandom().nextDouble() < chance);

		// Spawn progress particles above the composter
		double px = x + world.getRandom().nextDouble();
		double py = y + 1; // Spawn just above the composter block
		double pz = z + world.getRandom().nextDouble();
		world.addParticle(ParticleTypes.COMPOSTER, px, py, pz, 0, 0, 0);
		if (success) {
			((Level) world).playSound(null, blockPos, SoundEvents.COMPOSTER_FILL_SUCCESS, SoundSource.BLOCKS, 1, 1);
			int newLevel = currentLevel + 1;
			// Example: at level 7 a success gives 8, which wraps to 0 and drops one bone meal a
			// block above; levels 0 to 6 just step up by one.
			if (newLevel > 7) {
				newLevel = 0;
				// Spawn a bone meal item
				ItemStack boneMeal = new ItemStack(Items.BONE_MEAL);
				ItemEntity itemEntity = new ItemEntity((Level) world, x, y + 1, z, boneMeal);
				// Removes the pickup delay so the bone meal can be collected at once.
				itemEntity.setNoPickUpDelay();
				world.addFreshEntity(itemEntity);
			}
			BlockState newState = (blockstate.setValue(((IntegerProperty) LEVEL), newLevel));
			// Flag 3 updates neighbours and sends the change to clients.
			world.setBlock(blockPos, newState, 3);
		}
	}
}
