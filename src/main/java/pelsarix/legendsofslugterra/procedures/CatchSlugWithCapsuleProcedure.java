/*
 * On the server, tries to capture a slug entity with the given item stack. A slug that is not
 * eating is passed to SlugStorage for storing; an eating slug is left alone and a fail sound plays
 * at its position. Non-slug entities are ignored.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.SlugEntity;
import pelsarix.legendsofslugterra.SlugStorage;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class CatchSlugWithCapsuleProcedure {
	public static void execute(Player player, Entity entity, ItemStack itemstack) {
		if (player == null || entity == null)
			return;
		Level world = player.level();
		if (world.isClientSide())
			return;

		if (!(entity instanceof SlugEntity slugEntity))
			return;

		if (!slugEntity.isEating()) {
			SlugStorage.StoreEntity(player, slugEntity, itemstack);
		} else {
			// Passing null as the player sends the sound to every nearby player, the capturing
			// player included.
			player.level().playSound(null, entity.blockPosition(),
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:slug_fail")),
					SoundSource.PLAYERS, 1, 1);
		}	
	}
}
