// Stand-in for Forge's SimpleChannel: messages are really encoded to bytes, decoded and handed to their handler
// in-process, on the receiving side's thread. The host says which server player the local client is.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

public class SimpleChannel {
    /** Host hooks: where server and client work runs, and the server player behind the local client. */
    public static Executor serverExecutor = Runnable::run;
    public static Executor clientExecutor = Runnable::run;
    public static Supplier<ServerPlayer> localPlayerOnServer = () -> null;

    private record Registration<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
            BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
    }

    private final ResourceLocation name;
    private final Map<Class<?>, Registration<?>> byClass = new HashMap<>();
    private final Map<Integer, Registration<?>> byIndex = new HashMap<>();
    /** Every message sent, in order, with its direction. */
    public final List<Object[]> sent = new ArrayList<>();

    public SimpleChannel(ResourceLocation name) {
        this.name = name;
    }

    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
            BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        if (byIndex.containsKey(index) || byClass.containsKey(type)) throw new IllegalArgumentException("Message " + type.getName() + " or index " + index + " registered twice on " + name);
        Registration<M> r = new Registration<>(index, encoder, decoder, handler);
        byClass.put(type, r);
        byIndex.put(index, r);
    }

    @SuppressWarnings("unchecked")
    private <M> void deliver(M message, NetworkDirection direction, ServerPlayer sender, Executor executor) {
        Registration<M> r = (Registration<M>) byClass.get(message.getClass());
        if (r == null) throw new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on " + name);
        FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
        buffer.writeByte(r.index());
        r.encoder().accept(message, buffer);
        Registration<Object> received = (Registration<Object>) byIndex.get((int) buffer.readByte());
        Object decoded = received.decoder().apply(buffer);
        sent.add(new Object[]{direction, decoded});
        NetworkEvent.Context context = new NetworkEvent.Context(direction, sender, executor);
        received.handler().accept(decoded, () -> context);
    }

    public <M> void sendToServer(M message) {
        deliver(message, NetworkDirection.PLAY_TO_SERVER, localPlayerOnServer.get(), serverExecutor);
    }

    /** Only the local client is here: a message for another player's client is not delivered. */
    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        if (target.target() instanceof ServerPlayer player && player != localPlayerOnServer.get()) return;
        deliver(message, NetworkDirection.PLAY_TO_CLIENT, null, clientExecutor);
    }
}
