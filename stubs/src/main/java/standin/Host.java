// Stand-in host: does what Forge and an integrated server do for the mod, and no more. Not Minecraft.
package standin;

import com.mojang.authlib.GameProfile;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.fml.util.thread.SidedThreadGroups;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.RegisterEvent;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Stream;

public final class Host {
    public static final String MOD_PACKAGE = "pelsarix/legendsofslugterra";
    public static final ResourceKey<Level> CAVERNS = ResourceKey.m_135785_(Level.DIMENSION, new ResourceLocation("slugterra", "the_99_caverns"));
    private static Host instance;

    private final ExecutorService serverThread = Executors.newSingleThreadExecutor(r -> new Thread(SidedThreadGroups.SERVER, r, "Server thread"));
    public final FMLJavaModLoadingContext modContext = new FMLJavaModLoadingContext();
    public final List<Class<?>> subscribers = new ArrayList<>();
    public MinecraftServer server;
    public ServerLevel overworld;
    public ServerLevel caverns;
    public ServerPlayer player;
    private int seenMessages;

    /** Boots the mod once per JVM (its registries are global) in the game folder run/ (or standin.gameDir) and logs one player in. */
    public static synchronized Host get() {
        if (instance == null) {
            instance = new Host();
            instance.boot(Path.of(System.getProperty("standin.gameDir", "run")));
        }
        return instance;
    }

    private void boot(Path gameDir) {
        try {
            Files.createDirectories(gameDir);
            FMLPaths.setGameDir(gameDir.toAbsolutePath());
            loadMod(Dist.CLIENT);
            onServer(() -> {
                startServer(gameDir.resolve("saves").resolve("world"));
                return null;
            });
        } catch (Exception e) {
            throw new RuntimeException("The mod failed to start", e);
        }
    }

    /** Finds the @Mod class and the subscribers, constructs the mod and posts the loading events. */
    private void loadMod(Dist dist) throws Exception {
        ClassLoader loader = Host.class.getClassLoader();
        List<String> names = new ArrayList<>();
        for (URL root : java.util.Collections.list(loader.getResources(MOD_PACKAGE))) {
            Path dir = Path.of(root.toURI());
            try (Stream<Path> files = Files.walk(dir)) {
                files.filter(p -> p.toString().endsWith(".class")).forEach(p -> {
                    String rel = dir.getParent().getParent().relativize(p).toString();
                    names.add(rel.substring(0, rel.length() - 6).replace(File.separatorChar, '.'));
                });
            }
        }
        names.sort(Comparator.naturalOrder());
        Class<?> modClass = null;
        for (String name : names) {
            Class<?> c = Class.forName(name, false, loader);
            if (c.isAnnotationPresent(Mod.class)) modClass = c;
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (sub != null && Arrays.asList(sub.value()).contains(dist)) subscribers.add(c);
        }
        if (modClass == null) throw new IllegalStateException("No @Mod class in " + MOD_PACKAGE);
        FMLJavaModLoadingContext.setActive(modContext);
        ModLoadingContext.get().setActiveModId(modClass.getAnnotation(Mod.class).value());
        IEventBus modBus = modContext.getModEventBus();
        modClass.getConstructor().newInstance();
        for (Class<?> c : subscribers) {
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
            Class.forName(c.getName(), true, loader);
        }
        List<Registry<?>> registries = new ArrayList<>(BuiltInRegistries.all());
        List<String> first = List.of("fluid_type", "fluid", "block", "item");
        registries.sort(Comparator.comparingInt(r -> {
            int i = first.indexOf(r.m_123023_().m_135782_().m_135815_());
            return i < 0 ? first.size() : i;
        }));
        for (Registry<?> registry : registries) modBus.post(new RegisterEvent(registry));
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent());
        FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
        modBus.post(setup);
        setup.runQueuedWork();
        loadClient(modBus);
    }

    /** The client's part of loading: keys, renderers and layers, colours, client setup, creative tab contents. */
    private void loadClient(IEventBus modBus) {
        var keyEvent = new net.minecraftforge.client.event.RegisterKeyMappingsEvent();
        modBus.post(keyEvent);
        keys.addAll(keyEvent.getMappings());
        modBus.post(new net.minecraftforge.client.event.EntityRenderersEvent.RegisterLayerDefinitions());
        modBus.post(new net.minecraftforge.client.event.EntityRenderersEvent.RegisterRenderers());
        modBus.post(new net.minecraftforge.client.event.EntityRenderersEvent.AddLayers());
        modBus.post(new net.minecraftforge.client.event.RegisterColorHandlersEvent.Block(blockColors));
        modBus.post(new net.minecraftforge.client.event.RegisterColorHandlersEvent.Item(itemColors, blockColors));
        modBus.post(new net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent());
        for (net.minecraft.world.item.CreativeModeTab tab : BuiltInRegistries.f_279662_.getValues())
            modBus.post(new net.minecraftforge.event.BuildCreativeModeTabContentsEvent(tab));
    }

    public final List<net.minecraft.client.KeyMapping> keys = new ArrayList<>();
    public final net.minecraft.client.color.block.BlockColors blockColors = new net.minecraft.client.color.block.BlockColors();
    public final net.minecraft.client.color.item.ItemColors itemColors = new net.minecraft.client.color.item.ItemColors();
    public net.minecraft.client.player.LocalPlayer localPlayer;

    /** The client joins: its own level and player, whose messages reach the server player. */
    private void joinClient() {
        net.minecraft.client.Minecraft mc = net.minecraft.client.Minecraft.m_91087_();
        mc.f_91073_ = new net.minecraft.client.multiplayer.ClientLevel(Level.f_46428_);
        localPlayer = new net.minecraft.client.player.LocalPlayer(mc.f_91073_);
        localPlayer.m_6034_(player.m_20185_(), player.m_20186_(), player.m_20189_());
        attachCapabilities(localPlayer);
        mc.f_91074_ = localPlayer;
        mc.m_91403_().players.put(player.m_20148_(), new net.minecraft.client.multiplayer.PlayerInfo(player.f_8941_.m_9290_()));
    }

    /** Presses or releases a key on the client, as the keyboard would, then lets the server handle what it was sent. */
    public void key(net.minecraft.client.KeyMapping key, boolean down) {
        key.m_7249_(down);
        onServer(() -> null);
    }

    private void startServer(Path worldDir) {
        server = new MinecraftServer(worldDir, true);
        overworld = server.addLevel(Level.f_46428_);
        caverns = server.addLevel(CAVERNS);
        for (ModConfig config : ModLoadingContext.get().getConfigs())
            if (config.getType() == ModConfig.Type.SERVER) config.getSpec().loadDefaults();
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.m_129892_().m_82094_()));
        MinecraftForge.EVENT_BUS.post(new ServerStartedEvent(server));
        player = new ServerPlayer(overworld, 4);
        player.setGameProfile(new GameProfile(UUID.nameUUIDFromBytes("Dev".getBytes(StandardCharsets.UTF_8)), "Dev"));
        player.m_6034_(0.5, 64, 0.5);
        overworld.m_7967_(player);
        attachCapabilities(player);
        SimpleChannel.serverExecutor = serverThread::execute;
        SimpleChannel.localPlayerOnServer = () -> player;
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        joinClient();
    }

    /** Gives a new entity the capabilities mods attach to it. */
    public static void attachCapabilities(net.minecraft.world.entity.Entity entity) {
        var event = new net.minecraftforge.event.AttachCapabilitiesEvent<>(net.minecraft.world.entity.Entity.class, entity);
        MinecraftForge.EVENT_BUS.post(event);
        event.getCapabilities().values().forEach(entity::attachCapability);
    }

    /** Runs server-side work on the server thread and waits for its result. */
    public <T> T onServer(Callable<T> work) {
        try {
            if (Thread.currentThread().getThreadGroup() == SidedThreadGroups.SERVER) return work.call();
            return serverThread.submit(work).get();
        } catch (java.util.concurrent.ExecutionException e) {
            if (e.getCause() instanceof RuntimeException r) throw r;
            throw new RuntimeException(e.getCause());
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Runs n server ticks: tick events, levels, players, queued tasks. */
    public void tick(int n) {
        onServer(() -> {
            for (int i = 0; i < n; i++) {
                MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, server));
                server.runPendingTasks();
                for (ServerLevel level : server.m_129785_()) level.tick();
                for (ServerLevel level : server.m_129785_())
                    for (ServerPlayer p : level.m_6907_()) {
                        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, p));
                        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, p));
                    }
                MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, server));
                server.incrementTickCount();
            }
            return null;
        });
        for (int i = 0; i < n; i++) {
            followServer();
            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
            frame();
        }
    }

    /** The client follows the server, as the game's packets keep it: its level is the player's dimension at the server's time with its biomes, its player the server's. */
    private void followServer() {
        net.minecraft.client.Minecraft mc = net.minecraft.client.Minecraft.m_91087_();
        Level level = player.m_9236_();
        if (!mc.f_91073_.m_46472_().equals(level.m_46472_())) {
            mc.f_91073_ = new net.minecraft.client.multiplayer.ClientLevel(level.m_46472_());
            localPlayer.setLevel(mc.f_91073_);
        }
        mc.f_91073_.follow(level);
        localPlayer.follow(player);
    }

    /** What the client's view showed at its last frame: the field of view, the fog colour (red, green, blue), where the fog starts and ends, and what mods drew on the gui. */
    public double fov;
    public float[] fogColor, fog;
    public List<String> hud = List.of();

    /** One frame: the renderer asks mods for the field of view and the fog of a 12-chunk view under a clear sky, then draws the gui. */
    private void frame() {
        var camera = new net.minecraft.client.Camera(localPlayer);
        var fovEvent = new net.minecraftforge.client.event.ViewportEvent.ComputeFov(camera, 1, 70);
        MinecraftForge.EVENT_BUS.post(fovEvent);
        fov = fovEvent.getFOV();
        var color = new net.minecraftforge.client.event.ViewportEvent.ComputeFogColor(camera, 1, 0.75f, 0.85f, 1);
        MinecraftForge.EVENT_BUS.post(color);
        fogColor = new float[]{color.getRed(), color.getGreen(), color.getBlue()};
        var fogEvent = new net.minecraftforge.client.event.ViewportEvent.RenderFog(camera, 1, 172.8f, 192);
        boolean set = MinecraftForge.EVENT_BUS.post(fogEvent);
        fog = set ? new float[]{fogEvent.getNearPlaneDistance(), fogEvent.getFarPlaneDistance()} : new float[]{172.8f, 192};
        var mc = net.minecraft.client.Minecraft.m_91087_();
        var gui = new net.minecraft.client.gui.GuiGraphics();
        MinecraftForge.EVENT_BUS.post(new net.minecraftforge.client.event.RenderGuiEvent.Pre(new com.mojang.blaze3d.platform.Window(mc.guiHeight), gui));
        hud = gui.draws;
    }

    /**
     * The player right-clicks an entity with the item in a hand, as the server handles it: the Forge event (which may
     * cancel), then the entity's own interaction, then the item's use on a living entity.
     */
    public net.minecraft.world.InteractionResult useOnEntity(net.minecraft.world.entity.Entity target, net.minecraft.world.InteractionHand hand) {
        return onServer(() -> {
            var event = new net.minecraftforge.event.entity.player.PlayerInteractEvent.EntityInteract(player, hand, target);
            if (MinecraftForge.EVENT_BUS.post(event)) return event.getCancellationResult();
            net.minecraft.world.InteractionResult result = target instanceof net.minecraft.world.entity.Mob mob ? mob.m_6096_(player, hand) : net.minecraft.world.InteractionResult.PASS;
            if (result.m_19077_()) return result;
            net.minecraft.world.item.ItemStack stack = player.m_21120_(hand);
            if (target instanceof net.minecraft.world.entity.LivingEntity living && !stack.m_41619_())
                return stack.m_41720_().m_6880_(stack, player, living, hand);
            return result;
        });
    }

    /** The player right-clicks a block face with the item in a hand: the Forge event, the block's use, then the item's use on it. */
    public net.minecraft.world.InteractionResult useOnBlock(net.minecraft.core.BlockPos pos, net.minecraft.core.Direction face, net.minecraft.world.InteractionHand hand) {
        return onServer(() -> {
            var event = new net.minecraftforge.event.entity.player.PlayerInteractEvent.RightClickBlock(player, hand, pos, face);
            if (MinecraftForge.EVENT_BUS.post(event)) return event.getCancellationResult();
            ServerLevel level = (ServerLevel) player.m_9236_();
            net.minecraft.world.level.block.state.BlockState state = level.m_8055_(pos);
            var hit = new net.minecraft.world.phys.BlockHitResult(net.minecraft.world.phys.Vec3.m_82512_(pos), face, pos, false);
            net.minecraft.world.InteractionResult result = state.m_60734_().m_6227_(state, level, pos, player, hand, hit);
            if (result.m_19077_()) return result;
            net.minecraft.world.item.ItemStack stack = player.m_21120_(hand);
            return stack.m_41619_() ? result : stack.m_41720_().m_6225_(new net.minecraft.world.item.context.UseOnContext(level, player, hand, stack, pos, face));
        });
    }

    /** The player uses the item in a hand in the air; a use that gives back another stack puts that one in the hand. */
    public net.minecraft.world.InteractionResult useItem(net.minecraft.world.InteractionHand hand) {
        return onServer(() -> {
            net.minecraft.world.item.ItemStack held = player.m_21120_(hand);
            var used = held.m_41720_().m_7203_(player.m_9236_(), player, hand);
            if (used.m_19095_() != held) player.m_21008_(hand, used.m_19095_());
            return used.m_19089_();
        });
    }

    /** The player breaks a block in survival: the Forge break event (which may cancel it), then the block is destroyed. */
    public boolean breakBlock(net.minecraft.core.BlockPos pos) {
        return onServer(() -> {
            ServerLevel level = (ServerLevel) player.m_9236_();
            var event = new net.minecraftforge.event.level.BlockEvent.BreakEvent(level, pos, level.m_8055_(pos), player);
            if (MinecraftForge.EVENT_BUS.post(event)) return false;
            return level.m_46961_(pos, true);
        });
    }

    /** The player walks to a position, as the server takes a movement from its client: it moves, then the blocks it is in act on it. */
    public void moveTo(double x, double y, double z) {
        onServer(() -> {
            player.m_6034_(x, y, z);
            player.m_20101_();
            return null;
        });
    }

    /** Spawns an entity of a type at a position, finalised as a natural spawn. */
    public <T extends net.minecraft.world.entity.Entity> T spawn(net.minecraft.world.entity.EntityType<T> type, double x, double y, double z) {
        return onServer(() -> {
            T entity = type.m_20615_(overworld);
            entity.m_6034_(x, y, z);
            if (entity instanceof net.minecraft.world.entity.Mob mob)
                mob.m_6518_(overworld, overworld.m_6436_(entity.m_20183_()), net.minecraft.world.entity.MobSpawnType.NATURAL, null, null);
            overworld.m_7967_(entity);
            return entity;
        });
    }

    /** Runs a typed line as the player's command and returns what the player was sent meanwhile. */
    public List<String> command(String line) {
        onServer(() -> server.m_129892_().m_230957_(player.m_20203_(), line));
        return newMessages();
    }

    /** The messages the player has been sent since the last call. */
    public List<String> newMessages() {
        return onServer(() -> {
            List<Component> all = player.getReceivedMessages();
            List<String> fresh = new ArrayList<>();
            for (int i = seenMessages; i < all.size(); i++) fresh.add(all.get(i).getString());
            seenMessages = all.size();
            return fresh;
        });
    }

    public static void main(String[] args) throws Exception {
        Host host = Host.get();
        System.out.println("Slugterra started: " + host.player.m_36316_().getName() + " is in " + host.overworld.m_46472_().m_135782_()
                + ". Type /<command>, or 'tick <n>'; end with Ctrl-D.");
        host.newMessages().forEach(m -> System.out.println("> " + m));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.startsWith("/")) host.command(line).forEach(m -> System.out.println("> " + m));
            else if (line.startsWith("tick")) {
                host.tick(line.length() > 4 ? Integer.parseInt(line.substring(4).trim()) : 1);
                host.newMessages().forEach(m -> System.out.println("> " + m));
            } else if (!line.isEmpty()) System.out.println("Type /<command> or 'tick <n>'.");
        }
        host.onServer(() -> {
            host.server.stopServer();
            return null;
        });
        System.exit(0);
    }
}
