package pelsarix.legendsofslugterra.network;

import pelsarix.legendsofslugterra.procedures.BandolierMassStoreOnKeyPressedProcedure;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkEvent;

/**
 * Stores every slug capsule of the inventory in the worn bandolier.
 * Sent by SlugterraModKeyMappings with the key state (0 pressed, 1 released) and how long
 * the key was held; the server runs pressAction for the sender.
 */
public class BandolierMassStoreMessage {
	int type, pressedms;

	public BandolierMassStoreMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public BandolierMassStoreMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(BandolierMassStoreMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(BandolierMassStoreMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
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
			BandolierMassStoreOnKeyPressedProcedure.execute(world, x, y, z, entity);
		}
	}
}
