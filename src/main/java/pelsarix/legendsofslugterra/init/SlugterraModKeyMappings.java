/*
 * Declares eight client-side key mappings and turns changes in each key's down state into network
 * messages for the server. Each mapping overrides m_7249_ and compares the new state with its own
 * isDownOld flag, so it acts only when the state changes. On a change it builds a message, sends
 * it through SlugterraMod.PACKET_HANDLER, and calls the same message class's pressAction for the
 * local player with the same values. The in-air ability and gravity keys also report the release,
 * along with how long the key was held. registerKeyMappings adds all the mappings on the mod bus,
 * and a nested listener calls m_90859_ on each one every client tick.
 */
package pelsarix.legendsofslugterra.init;

import pelsarix.legendsofslugterra.SlugterraMod;
import pelsarix.legendsofslugterra.network.ActivateGravityKeyMessage;
import pelsarix.legendsofslugterra.network.ActivateInAirAbilityMessage;
import pelsarix.legendsofslugterra.network.BandolierCycleDownMessage;
import pelsarix.legendsofslugterra.network.BandolierCycleUpMessage;
import pelsarix.legendsofslugterra.network.BandolierKeybindMessage;
import pelsarix.legendsofslugterra.network.BandolierMassStoreMessage;
import pelsarix.legendsofslugterra.network.KeyLoadSlugIntoBlasterMessage;
import pelsarix.legendsofslugterra.network.SlugRideShoulderKeyMessage;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the mod event bus and only on the client, so registerKeyMappings never runs on a
 * dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SlugterraModKeyMappings {
	/**
	 * Acts on the press only: it sends state 0 and time 0, and a release sends nothing.
	 */
	public static final KeyMapping KEY_LOAD_SLUG_INTO_BLASTER = new KeyMapping("key.slugterra.key_load_slug_into_blaster", 82, "key.categories.legendsofslugterra") {
		// Remembers the last state passed in, so repeated calls with the same value do not send
		// again.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			// The base class handles the new state before any message is built.
			super.m_7249_(isDown);
			// Matches only a change from up to down: previousfalse and new true passes, while true
			// then true does not.
			if (isDownOld != isDown && isDown) {
				int keystate = 0;
				int pressedms = 0;
				// The server gets the message, and pressAction runs the same handling at once for
				// the client's own player (Minecraft.m_91087_().f_91074_) with identical
				// arguments.
				SlugterraMod.PACKET_HANDLER.sendToServer(new KeyLoadSlugIntoBlasterMessage(keystate, pressedms));
				KeyLoadSlugIntoBlasterMessage.pressAction(Minecraft.m_91087_().f_91074_, keystate, pressedms);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Reports both press and release: a press sends state 0 and time 0, and a release sends state
	 * 1 and the held time in milliseconds.
	 */
	public static final KeyMapping ACTIVATE_IN_AIR_ABILITY = new KeyMapping("key.slugterra.activate_in_air_ability", 77,
			"key.categories.legendsofslugterra") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				int keyState = 0;
				int time = 0;
				SlugterraMod.PACKET_HANDLER.sendToServer(new ActivateInAirAbilityMessage(keyState, time));
				ActivateInAirAbilityMessage.pressAction(Minecraft.m_91087_().f_91074_, keyState, time);
				// The press time is stored after both calls and is read by the release branch
				// below.
				ACTIVATE_IN_AIR_ABILITY_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				// Example of a release: a press at 10000 ms and a release at 10350 ms give state 1
				// and time 350.
				int keyState = 1;
				int time = (int) (System.currentTimeMillis() - ACTIVATE_IN_AIR_ABILITY_LASTPRESS);
				SlugterraMod.PACKET_HANDLER.sendToServer(new ActivateInAirAbilityMessage(keyState, time));
				ActivateInAirAbilityMessage.pressAction(Minecraft.m_91087_().f_91074_, keyState, time);
			}
			// Updated on every call, including calls that change nothing, so the next call
			// compares against the latest state.
			isDownOld = isDown;
		}
	};
	/**
	 * Works exactly like the in-air mapping above, with its own timestamp field so the two keys'
	 * held times never mix.
	 */
	public static final KeyMapping ACTIVATE_GRAVITY_KEY = new KeyMapping("key.slugterra.activate_gravity_key", 86,
			"key.categories.legendsofslugterra") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				int keyState = 0;
				int time = 0;
				SlugterraMod.PACKET_HANDLER.sendToServer(new ActivateGravityKeyMessage(keyState, time));
				ActivateGravityKeyMessage.pressAction(Minecraft.m_91087_().f_91074_, keyState, time);
				ACTIVATE_GRAVITY_KEY_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int keyState = 1;
				int time = (int) (System.currentTimeMillis() - ACTIVATE_GRAVITY_KEY_LASTPRESS);
				SlugterraMod.PACKET_HANDLER.sendToServer(new ActivateGravityKeyMessage(keyState, time));
				ActivateGravityKeyMessage.pressAction(Minecraft.m_91087_().f_91074_, keyState, time);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping SLUG_RIDE_SHOULDER_KEY = new KeyMapping("key.slugterra.slug_ride_shoulder_key", 78,
			"key.categories.legendsofslugterra") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				int keystate = 0;
				int pressedms = 0;
				SlugterraMod.PACKET_HANDLER.sendToServer(new SlugRideShoulderKeyMessage(keystate, pressedms));
				SlugRideShoulderKeyMessage.pressAction(Minecraft.m_91087_().f_91074_, keystate, pressedms);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping BANDOLIER_KEYBIND = new KeyMapping("key.slugterra.bandolier_keybind", 73,
			"key.categories.legendsofslugterra") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				int keystate = 0;
				int pressedms = 0;
				SlugterraMod.PACKET_HANDLER.sendToServer(new BandolierKeybindMessage(keystate, pressedms));
				BandolierKeybindMessage.pressAction(Minecraft.m_91087_().f_91074_, keystate, pressedms);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping BANDOLIER_CYCLE_DOWN = new KeyMapping("key.slugterra.bandolier_cycle_down", 88,
			"key.categories.legendsofslugterra") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				int keystate = 0;
				int pressedms = 0;
				SlugterraMod.PACKET_HANDLER.sendToServer(new BandolierCycleDownMessage(keystate, pressedms));
				BandolierCycleDownMessage.pressAction(Minecraft.m_91087_().f_91074_, keystate, pressedms);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Created with key code -1 rather than a letter code like the other mappings, and it otherwise
	 * handles a press the same way.
	 */
	public static final KeyMapping BANDOLIER_CYCLE_UP = new KeyMapping("key.slugterra.bandolier_cycle_up", -1,
			"key.categories.legendsofslugterra") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				int keystate = 0;
				int pressedms = 0;
				SlugterraMod.PACKET_HANDLER.sendToServer(new BandolierCycleUpMessage(keystate, pressedms));
				BandolierCycleUpMessage.pressAction(Minecraft.m_91087_().f_91074_, keystate, pressedms);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping BANDOLIER_MASS_STORE = new KeyMapping("key.slugterra.bandolier_mass_store", 90,
			"key.categories.legendsofslugterra") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				int keystate = 0;
				int pressedms = 0;
				SlugterraMod.PACKET_HANDLER.sendToServer(new BandolierMassStoreMessage(keystate, pressedms));
				BandolierMassStoreMessage.pressAction(Minecraft.m_91087_().f_91074_, keystate, pressedms);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Shared between the press and release branches of one mapping. It is 0 until the first press.
	 * A release cannot be reached before a press, because isDownOld starts false, so the
	 * subtraction always uses a stored press time.
	 */
	private static long ACTIVATE_IN_AIR_ABILITY_LASTPRESS = 0;
	private static long ACTIVATE_GRAVITY_KEY_LASTPRESS = 0;

	/**
	 * Each mapping must be passed here, or the game never offers it. The order of the calls sets
	 * no behaviour beyond the order of registration.
	 */
	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(KEY_LOAD_SLUG_INTO_BLASTER);
		event.register(ACTIVATE_IN_AIR_ABILITY);
		event.register(ACTIVATE_GRAVITY_KEY);
		event.register(SLUG_RIDE_SHOULDER_KEY);
		event.register(BANDOLIER_KEYBIND);
		event.register(BANDOLIER_CYCLE_DOWN);
		event.register(BANDOLIER_CYCLE_UP);
		event.register(BANDOLIER_MASS_STORE);
	}

	/**
	 * Subscribes to the default Forge bus, not the mod bus, because that is the bus that posts
	 * tick events.
	 */
	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// Skipped whenever f_91080_ is set, so the mappings are left alone during those ticks.
			if (Minecraft.m_91087_().f_91080_ == null) {
				// Each result of m_90859_ is thrown away, and the call is made only for its effect
				// on the mapping.
				KEY_LOAD_SLUG_INTO_BLASTER.m_90859_();
				ACTIVATE_IN_AIR_ABILITY.m_90859_();
				ACTIVATE_GRAVITY_KEY.m_90859_();
				SLUG_RIDE_SHOULDER_KEY.m_90859_();
				BANDOLIER_KEYBIND.m_90859_();
				BANDOLIER_CYCLE_DOWN.m_90859_();
				BANDOLIER_CYCLE_UP.m_90859_();
				BANDOLIER_MASS_STORE.m_90859_();
			}
		}
	}
}
