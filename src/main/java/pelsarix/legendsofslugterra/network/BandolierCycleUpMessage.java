package pelsarix.legendsofslugterra.network;

import pelsarix.legendsofslugterra.procedures.BandolierCycleUpOnKeyPressedProcedure;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkEvent;

/**
 * Selects the next slot of the worn bandolier.
 * Sent by SlugterraModKeyMappings with the key state (0 pressed, 1 released) and how long
 * the key was held; the server runs pressAction for the sender.
 */
public class BandolierCycleUpMessage {
	int type, pressedms;

	public BandolierCycleUpMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public BandolierCycleUpMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(BandolierCycleUpMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(BandolierCycleUpMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> pressAction(context.getSender(), message.type, message.pressedms));
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		if (entity == null)
			return;
		Level world = entity.m_9236_();
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		if (type == 0) {
			BandolierCycleUpOnKeyPressedProcedure.execute(world, x, y, z, entity);
		}
	}
}
