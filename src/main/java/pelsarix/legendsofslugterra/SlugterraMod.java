/*
 * Mod entry point: the constructor attaches the deferred registers to the mod event bus and
 * registers the network messages on one channel. It also subscribes this instance to the Forge
 * event bus for server ticks. A small delayed-work queue lets server code schedule a Runnable a
 * number of ticks ahead. At the END phase of each server tick, entries are counted down and the
 * due ones run.
 */
package pelsarix.legendsofslugterra;

import pelsarix.legendsofslugterra.init.SlugterraModBlockEntities;
import pelsarix.legendsofslugterra.init.SlugterraModBlocks;
import pelsarix.legendsofslugterra.init.SlugterraModEntities;
import pelsarix.legendsofslugterra.init.SlugterraModFluidTypes;
import pelsarix.legendsofslugterra.init.SlugterraModFluids;
import pelsarix.legendsofslugterra.init.SlugterraModItems;
import pelsarix.legendsofslugterra.init.SlugterraModMenus;
import pelsarix.legendsofslugterra.init.SlugterraModMobEffects;
import pelsarix.legendsofslugterra.init.SlugterraModSounds;
import pelsarix.legendsofslugterra.network.ActivateGravityKeyMessage;
import pelsarix.legendsofslugterra.network.ActivateInAirAbilityMessage;
import pelsarix.legendsofslugterra.network.BandolierCycleDownMessage;
import pelsarix.legendsofslugterra.network.BandolierCycleUpMessage;
import pelsarix.legendsofslugterra.network.BandolierKeybindMessage;
import pelsarix.legendsofslugterra.network.BandolierMassStoreMessage;
import pelsarix.legendsofslugterra.network.KeyLoadSlugIntoBlasterMessage;
import pelsarix.legendsofslugterra.network.SlugRideShoulderKeyMessage;
import pelsarix.legendsofslugterra.network.SlugterraModVariables;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.util.thread.SidedThreadGroups;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("slugterra")
public class SlugterraMod {
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Client and server accept each other only when both protocol strings equal "1"; a peer with
	 * any other version is refused.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("slugterra", "slugterra"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals,
			PROTOCOL_VERSION::equals);
	/**
	 * Message ids come from this counter in registration order, so both sides must register the
	 * same messages in the same order for the ids to match.
	 */
	private static int messageID = 0;

	public SlugterraMod() {
		// Registering this instance is what lets its non-static tick method receive
		// ServerTickEvent.
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		// ModFeatures, ModCarvers and LOSCreativeTabs attach their registers themselves, and
		// SlugterraConfig registers its own config.
		SlugterraModBlocks.REGISTRY.register(bus);
		SlugterraModItems.REGISTRY.register(bus);
		SlugterraModEntities.REGISTRY.register(bus);
		SlugterraModBlockEntities.REGISTRY.register(bus);
		SlugterraModMenus.REGISTRY.register(bus);
		SlugterraModMobEffects.REGISTRY.register(bus);
		SlugterraModFluids.REGISTRY.register(bus);
		SlugterraModFluidTypes.REGISTRY.register(bus);
		SlugterraModSounds.REGISTRY.register(bus);

		PACKET_HANDLER.registerMessage(messageID++, KeyLoadSlugIntoBlasterMessage.class, KeyLoadSlugIntoBlasterMessage::buffer, KeyLoadSlugIntoBlasterMessage::new, KeyLoadSlugIntoBlasterMessage::handler);
		PACKET_HANDLER.registerMessage(messageID++, ActivateInAirAbilityMessage.class, ActivateInAirAbilityMessage::buffer, ActivateInAirAbilityMessage::new, ActivateInAirAbilityMessage::handler);
		PACKET_HANDLER.registerMessage(messageID++, ActivateGravityKeyMessage.class, ActivateGravityKeyMessage::buffer, ActivateGravityKeyMessage::new, ActivateGravityKeyMessage::handler);
		PACKET_HANDLER.registerMessage(messageID++, SlugRideShoulderKeyMessage.class, SlugRideShoulderKeyMessage::buffer, SlugRideShoulderKeyMessage::new, SlugRideShoulderKeyMessage::handler);
		PACKET_HANDLER.registerMessage(messageID++, BandolierKeybindMessage.class, BandolierKeybindMessage::buffer, BandolierKeybindMessage::new, BandolierKeybindMessage::handler);
		PACKET_HANDLER.registerMessage(messageID++, BandolierCycleDownMessage.class, BandolierCycleDownMessage::buffer, BandolierCycleDownMessage::new, BandolierCycleDownMessage::handler);
		PACKET_HANDLER.registerMessage(messageID++, BandolierCycleUpMessage.class, BandolierCycleUpMessage::buffer, BandolierCycleUpMessage::new, BandolierCycleUpMessage::handler);
		PACKET_HANDLER.registerMessage(messageID++, BandolierMassStoreMessage.class, BandolierMassStoreMessage::buffer, BandolierMassStoreMessage::new, BandolierMassStoreMessage::handler);
		PACKET_HANDLER.registerMessage(messageID++, SlugterraModVariables.PlayerVariablesSyncMessage.class, SlugterraModVariables.PlayerVariablesSyncMessage::buffer,
				SlugterraModVariables.PlayerVariablesSyncMessage::new, SlugterraModVariables.PlayerVariablesSyncMessage::handler);
	}

	/**
	 * Each entry pairs an action with its remaining ticks. The concurrent queue can take new
	 * entries while tick is iterating over it.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * Runs the action on the server after the given number of ticks. Work queued off the server
	 * thread, for example from a client-side level, is dropped.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		// Only threads in the server thread group enqueue work; calls from any other thread are
		// ignored.
		if (Thread.currentThread().getThreadGroup() == SidedThreadGroups.SERVER)
			workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		// Example: an entry queued with 2 drops to 1 after the first tick and to 0 after the
		// second, and runs then. An entry queued with 0 or a negative value runs at the end of the
		// next tick.
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() <= 0)
					actions.add(work);
			});
			// Due actions run only after the countdown pass and are then removed, so work queued
			// by a running action starts its countdown on the next tick.
			actions.forEach(e -> e.getKey().run());
			workQueue.removeAll(actions);
		}
	}
}
