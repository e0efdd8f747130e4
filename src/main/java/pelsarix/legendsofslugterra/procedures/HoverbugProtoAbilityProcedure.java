package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.entity.HoverbugEntity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Static handlers in this class are registered on the Forge event bus.
 */
@Mod.EventBusSubscriber
public class HoverbugProtoAbilityProcedure {

	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// Only execute on the server side
		if (event.getEntity().m_9236_().f_46443_)
			return;

		// Ensure the player is right-clicking with the used hand and an empty main hand
		if (event.getHand() != event.getEntity().m_7655_() || !event.getEntity().m_21205_().m_41619_()) {
			return;
		}

		// Both hand checks above must pass before the target is even looked at.
		Entity entity = event.getTarget();

		// Only Hoverbugs react
		if (entity instanceof HoverbugEntity hoverbug) {
			// Check that the hoverbug is tamed and owned by the player
			if (hoverbug.m_21824_() && hoverbug.m_269323_() == event.getEntity()) {
				execute(hoverbug, event.getEntity());
			}
		}
	}

	/**
	 * Public entry. Does nothing unless playerEntity is a Player, since the result is reported by
	 * message.
	 */
	public static void execute(HoverbugEntity hoverbug, Entity playerEntity) {
		// Ensure the entity is a player to send a status message
		if (!(playerEntity instanceof Player player))
			return;

		Level world = hoverbug.m_9236_();

		// Retrieve or initialize the proto variable
		CompoundTag entityData = hoverbug.getPersistentData();
		// A missing "proto" compound or state string falls through to the default below, giving
		// "flying", the same as coming from "walking".
		CompoundTag protoTag = entityData.m_128469_("proto");
		String currentState = protoTag.m_128461_("currentState");

		// Define the next state cycle: walking -> flying -> random -> walking
		String newState;
		if (currentState.equals("walking")) {
			newState = "flying";
		} else if (currentState.equals("flying")) {
			newState = "random";
		} else if (currentState.equals("random")) {
			newState = "walking";
		} else {
			newState = "flying"; // Default if no state is set.
		}

		// Update the proto compound tag
		protoTag.m_128359_("currentState", newState);
		// Written back because a freshly created compound is not attached to entityData until put.
		entityData.m_128365_("proto", protoTag);

		// Compose and show an action bar message about the new state.
		String name = hoverbug.m_5446_().getString();
		String message;
		switch (newState) {
			case "walking" -> message = name + " walks";
			case "flying" -> message = name + " flies";
			case "random" -> message = name + " walks/flies";
			default -> message = name + " " + newState;
		}
		// true sends it to the action bar rather than chat.
		player.m_5661_(Component.m_237113_(message), true);
	}
}
