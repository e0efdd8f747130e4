/*
 * PlayerVariablesProvider attaches one PlayerVariables to every Player entity and saves it with
 * the player through writeNBT and readNBT. Code that changes a field calls syncPlayerVariables,
 * which sends a PlayerVariablesSyncMessage whose handler overwrites the client copy. Login,
 * respawn and dimension change trigger a full resync. The clone handler copies the values into the
 * new player object through NBT. The tick handler spends any pending push one slice per tick.
 */
package pelsarix.legendsofslugterra.network;

import pelsarix.legendsofslugterra.SlugterraMod;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * Per-player variables: the key-held flags the velocimorphs read, the Polero trap flag, the
 * carriage flag and the push that Tormato, Slicksilver and Hoverbug hand to players. They live in
 * a player capability, survive death, and are synced to the player's own client.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SlugterraModVariables {
	/**
	 * Forge fills this in once init has registered PlayerVariables. getCapability compares against
	 * it by identity.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// orElse yields a fresh default object when the capability is missing, so the client
			// then receives all-default values rather than nothing.
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		// The new player object after death or a return from the End keeps every variable.
		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// reviveCaps makes the old player's capabilities readable again. Without it, orElse
			// would hand back defaults and the clone would lose every value. invalidateCaps
			// releases them once the copy is done.
			event.getOriginal().reviveCaps();
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// Copying through NBT carries all eight fields, including a push still being spent
			// through MovementN.
			clone.readNBT(original.writeNBT());
			event.getOriginal().invalidateCaps();
		}

		// A push handed over in MovementX/Y/Z is added to the player's motion once a tick for
		// MovementN ticks, so two ticks of half the push equal the full push a mob gets at once.
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// PlayerTickEvent fires in both phases, so returning on all but END adds the push only
			// once per tick.
			if (event.phase != TickEvent.Phase.END)
				return;
			Player player = event.player;
			player.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(vars -> {
				// An N of zero or below means no push is pending.
				if (vars.MovementN <= 0)
					return;
				player.m_20256_(player.m_20184_().m_82520_(vars.MovementX, vars.MovementY, vars.MovementZ));
				// MovementN is a double, so a fractional count rounds up in ticks. For example, N
				// = 1.5 goes to 0.5 and then to -0.5, giving two ticks, and the reset below clamps
				// it back to 0.
				vars.MovementN--;
				// The whole vector is cleared, so a new push must set all four fields. This reset
				// is not synced to the client from here.
				if (vars.MovementN <= 0) {
					vars.MovementN = 0;
					vars.MovementX = 0;
					vars.MovementY = 0;
					vars.MovementZ = 0;
				}
			});
		}
	}

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only players get a provider, so for any other entity the capability is absent.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("slugterra", "player_variables"), new PlayerVariablesProvider());
		}

		/**
		 * There is one instance per player object, and the LazyOptional always hands out that same
		 * instance.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability gets an empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			// Forge calls these two methods to store the variables with the player's saved data
			// and read them back.
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * Fields are public and are written directly by the key messages and other code. Callers must
	 * call syncPlayerVariables themselves to update the client.
	 */
	public static class PlayerVariables {
		public boolean VelocimorphAirAbilityActivation = false;
		public boolean VelocimorphGravityActivation = false;
		public boolean PoleroTrapped = false;
		public boolean PlayerSpawnCarriageOnTravel = false;
		public double MovementX = 0;
		public double MovementY = 0;
		public double MovementZ = 0;
		/**
		 * MovementN is the number of ticks the push still runs for.
		 */
		public double MovementN = 0;

		public void syncPlayerVariables(Entity entity) {
			// For any other entity, such as the client-side player, the call has no effect.
			if (entity instanceof ServerPlayer serverPlayer)
				SlugterraMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			// The keys match the field names, and readNBT must use the same keys.
			nbt.m_128379_("VelocimorphAirAbilityActivation", VelocimorphAirAbilityActivation);
			nbt.m_128379_("VelocimorphGravityActivation", VelocimorphGravityActivation);
			nbt.m_128379_("PoleroTrapped", PoleroTrapped);
			nbt.m_128379_("PlayerSpawnCarriageOnTravel", PlayerSpawnCarriageOnTravel);
			nbt.m_128347_("MovementX", MovementX);
			nbt.m_128347_("MovementY", MovementY);
			nbt.m_128347_("MovementZ", MovementZ);
			nbt.m_128347_("MovementN", MovementN);
			return nbt;
		}

		public void readNBT(Tag tag) {
			// The cast relies on writeNBT always producing a CompoundTag. Any other tag type
			// throws ClassCastException.
			CompoundTag nbt = (CompoundTag) tag;
			VelocimorphAirAbilityActivation = nbt.m_128471_("VelocimorphAirAbilityActivation");
			VelocimorphGravityActivation = nbt.m_128471_("VelocimorphGravityActivation");
			PoleroTrapped = nbt.m_128471_("PoleroTrapped");
			PlayerSpawnCarriageOnTravel = nbt.m_128471_("PlayerSpawnCarriageOnTravel");
			MovementX = nbt.m_128459_("MovementX");
			MovementY = nbt.m_128459_("MovementY");
			MovementZ = nbt.m_128459_("MovementZ");
			MovementN = nbt.m_128459_("MovementN");
		}
	}

	/**
	 * On the sending side this wraps the live object. On the receiving side it holds a fresh copy
	 * decoded from the buffer.
	 */
	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			// The cast holds because writeNBT always builds a CompoundTag.
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		// On the client the local player's copy takes the server's values.
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// If this runs on the server side, or while f_91074_ is null, the received values
				// are discarded.
				if (!context.getDirection().getReceptionSide().isServer() && Minecraft.m_91087_().f_91074_ != null) {
					PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
					// readNBT overwrites every field. If the capability is absent, the values land
					// in a throwaway object.
					variables.readNBT(message.data.writeNBT());
				}
			});
			context.setPacketHandled(true);
		}
	}
}
