/*
 * Detonates a blastipede's bombs when a player interacts with it on the server. The blastipede
 * must pass m_21824_ and have an owner UUID. Every bomb that passes m_21824_ and shares that owner
 * UUID is gathered from a box around the blastipede expanded by 64. Each gathered bomb is primed;
 * if none are found, the player gets a failure message and sound.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.entity.BlastipedeBombEntity;
import pelsarix.legendsofslugterra.entity.BlastipedeEntity;

import java.util.List;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class BlastipedeProtoAbilityProcedure {
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		if (event.getEntity().m_9236_().f_46443_) return; // Ignore client-side

		Entity entity = event.getTarget();
		if (!(entity instanceof BlastipedeEntity blastipede)) return;

		if (!blastipede.m_21824_()) return;
		// The interaction is handled only when the player's m_21205_ stack passes m_41619_, the
		// same test the bandolier code uses for free slots.
		if (!event.getEntity().m_21205_().m_41619_()) return;

		Level world = blastipede.m_9236_();
		if (world.m_5776_()) return;

		// Bombs are matched against the blastipede's owner UUID, not the interacting player's, so
		// a blastipede without an owner has nothing to match.
		UUID ownerUUID = blastipede.m_21805_();
		if (ownerUUID == null) return;

		AABB area = new AABB(blastipede.m_20183_()).m_82400_(64);
		List<BlastipedeBombEntity> bombs = world.m_6443_(
			BlastipedeBombEntity.class, area,
			bomb -> bomb.m_21824_() && ownerUUID.equals(bomb.m_21805_())
		);

		// With no bombs found, the player gets a message in colour 0xFF5733 and the slug_fail
		// sound plays at the blastipede.
		if (bombs.isEmpty()) {
			if ((Object) event.getEntity() instanceof Player player) {
				player.m_5661_(
					Component.m_237113_("\ud83d\udca3 ").m_7220_(Component.m_237113_("No Blastipede Bombs found!")
					.m_130938_(style -> style.m_178520_(0xFF5733))),
				true);

				world.m_5594_(
					null,
					entity.m_20183_(),
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:slug_fail")),
					SoundSource.PLAYERS,
					1.0f, 1.0f
				);
			}
		} else {
			blastipede.setAnimation("blastipede_boom");

			for (BlastipedeBombEntity bomb : bombs) {
				// 200 is the TimeAlive value at which the bomb tick procedure explodes a bomb, and
				// m_8119_ is called on each bomb straight after it is set.
				bomb.getPersistentData().m_128347_("TimeAlive", 200.0);
				bomb.m_8119_();
			}

			world.m_5594_(
				null,
				blastipede.m_20183_(),
				SoundEvents.f_11871_,
				SoundSource.PLAYERS,
				1.0f, 1.0f
			);
		}
	}
}
