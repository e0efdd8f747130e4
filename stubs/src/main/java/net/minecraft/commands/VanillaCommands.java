// Stand-in for the vanilla commands the mod's command lines use (fill, execute positioned/run, effect give, gamerule, advancement grant), with the argument types they read.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.LiteralCommandNode;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.advancements.Advancement;
import net.minecraft.world.phys.Vec3;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

final class VanillaCommands {
    private VanillaCommands() {
    }

    static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        registerFill(dispatcher);
        registerExecute(dispatcher);
        registerEffect(dispatcher);
        registerGameRule(dispatcher);
        registerAdvancement(dispatcher);
    }

    /** fill <from> <to> <block> [replace <block|#tag>] */
    private static void registerFill(CommandDispatcher<CommandSourceStack> dispatcher) {
        // No volume limit or loaded-area check applies here, while Minecraft rejects areas above
        // its block-count limit; its destroy, hollow, keep and outline modes are absent.
        dispatcher.register(Commands.m_82127_("fill").requires(s -> s.m_6761_(2))
                .then(Commands.m_82129_("from", coordinates(true))
                        .then(Commands.m_82129_("to", coordinates(true))
                                .then(Commands.m_82129_("block", BLOCK)
                                        .executes(c -> fill(c, state -> true))
                                        .then(Commands.m_82127_("replace")
                                                .then(Commands.m_82129_("filter", BLOCK_PREDICATE)
                                                        .executes(c -> fill(c, blockPredicate(c, "filter")))))))));
    }

    private static int fill(CommandContext<CommandSourceStack> c, Predicate<BlockState> filter) throws CommandSyntaxException {
        CommandSourceStack source = c.getSource();
        BlockPos a = c.getArgument("from", Coordinates.class).blockPos(source);
        BlockPos b = c.getArgument("to", Coordinates.class).blockPos(source);
        // Always the default state; Minecraft's block argument also takes properties and NBT.
        BlockState state = c.getArgument("block", Block.class).m_49966_();
        ServerLevel level = source.m_81372_();
        int count = 0;
        for (int x = Math.min(a.m_123341_(), b.m_123341_()); x <= Math.max(a.m_123341_(), b.m_123341_()); x++)
            for (int y = Math.min(a.m_123342_(), b.m_123342_()); y <= Math.max(a.m_123342_(), b.m_123342_()); y++)
                for (int z = Math.min(a.m_123343_(), b.m_123343_()); z <= Math.max(a.m_123343_(), b.m_123343_()); z++) {
                    BlockPos pos = new BlockPos(x, y, z);
                    // Minecraft follows these flag-2 placements with a block update at each
                    // changed position; here no update follows.
                    if (filter.test(level.m_8055_(pos)) && level.m_7731_(pos, state, 2)) count++;
                }
        if (count == 0) throw new CommandSyntaxException("No blocks were filled");
        int filled = count;
        source.m_288197_(() -> Component.m_237113_("Successfully filled " + filled + " block(s)"), true);
        return count;
    }

    /** execute positioned <pos> ... run <command> */
    private static void registerExecute(CommandDispatcher<CommandSourceStack> dispatcher) {
        LiteralCommandNode<CommandSourceStack> execute = dispatcher.register(Commands.m_82127_("execute").requires(s -> s.m_6761_(2)));
        dispatcher.register(Commands.m_82127_("execute")
                .then(Commands.m_82127_("run").redirect(dispatcher.getRoot()))
                .then(Commands.m_82127_("positioned").then(Commands.m_82129_("pos", coordinates(false))
                        .redirect(execute, c -> c.getSource().m_81348_(c.getArgument("pos", Coordinates.class).position(c.getSource()))))));
    }

    /** Three coordinates, each absolute or '~'-relative to the source's position. */
    record Coordinates(double[] values, boolean[] relative) {
        Vec3 position(CommandSourceStack source) {
            Vec3 base = source.m_81371_();
            return new Vec3(values[0] + (relative[0] ? base.f_82479_ : 0), values[1] + (relative[1] ? base.f_82480_ : 0), values[2] + (relative[2] ? base.f_82481_ : 0));
        }

        BlockPos blockPos(CommandSourceStack source) {
            return BlockPos.m_274446_(position(source));
        }
    }

    /** Block positions take whole absolute numbers; relative offsets may have decimals. */
    private static ArgumentType<Coordinates> coordinates(boolean block) {
        return reader -> {
            double[] values = new double[3];
            boolean[] relative = new boolean[3];
            for (int i = 0; i < 3; i++) {
                if (i > 0) {
                    if (!reader.canRead() || reader.peek() != ' ') throw CommandSyntaxException.at(reader, "Incomplete (expected 3 coordinates)");
                    reader.skip();
                }
                // Only '~' is relative here; Minecraft's '^' local coordinates fail as a number.
                if (reader.canRead() && reader.peek() == '~') {
                    reader.skip();
                    relative[i] = true;
                    values[i] = reader.canRead() && reader.peek() != ' ' ? reader.readDouble() : 0;
                } else {
                    // Absolute whole x and z of a position (block false) stay as written;
                    // Minecraft centres them, so positioned 10 64 10 is 10.5 64 10.5 there but 10
                    // 64 10 here.
                    values[i] = block ? reader.readInt() : reader.readDouble();
                }
            }
            return new Coordinates(values, relative);
        };
    }

    private static ResourceLocation readId(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        while (reader.canRead() && (reader.peek() >= 'a' && reader.peek() <= 'z' || reader.peek() >= '0' && reader.peek() <= '9' || "_-./:".indexOf(reader.peek()) >= 0))
            reader.skip();
        ResourceLocation id = ResourceLocation.m_135820_(reader.getString().substring(start, reader.getCursor()));
        if (id == null) {
            reader.setCursor(start);
            throw CommandSyntaxException.at(reader, "Invalid ID");
        }
        return id;
    }

    /** A block id from the block registry. */
    private static final ArgumentType<Block> BLOCK = reader -> {
        int start = reader.getCursor();
        ResourceLocation id = readId(reader);
        Block block = BuiltInRegistries.f_256975_.m_6612_(id).orElse(null);
        if (block == null) {
            reader.setCursor(start);
            throw CommandSyntaxException.at(reader, "Unknown block type '" + id + "'");
        }
        return block;
    };

    /** A block id, or '#' and a block tag, as a test on block states. */
    private static final ArgumentType<Predicate<BlockState>> BLOCK_PREDICATE = reader -> {
        if (reader.canRead() && reader.peek() == '#') {
            reader.skip();
            TagKey<Block> tag = TagKey.m_203882_(Registries.f_256747_, readId(reader));
            return state -> tag.contains(BuiltInRegistries.f_256975_.m_7981_(state.m_60734_()));
        }
        // A bare id matches every state of the block; Minecraft's predicate can also require
        // properties.
        Block block = BLOCK.parse(reader);
        return state -> state.m_60713_(block);
    };

    @SuppressWarnings("unchecked")
    private static Predicate<BlockState> blockPredicate(CommandContext<CommandSourceStack> c, String name) {
        return c.getArgument(name, Predicate.class);
    }

    /** effect give <targets> <effect> <seconds> <amplifier> */
    private static void registerEffect(CommandDispatcher<CommandSourceStack> dispatcher) {
        // Seconds and amplifier are required with no upper bound; Minecraft makes them optional,
        // caps them at 1000000 and 255, and also takes infinite and hideParticles.
        dispatcher.register(Commands.m_82127_("effect").requires(s -> s.m_6761_(2))
                .then(Commands.m_82127_("give").then(Commands.m_82129_("targets", SELECTOR).then(Commands.m_82129_("effect", EFFECT)
                        .then(Commands.m_82129_("seconds", IntegerArgumentType.integer(1)).then(Commands.m_82129_("amplifier", IntegerArgumentType.integer(0))
                                .executes(VanillaCommands::giveEffect)))))));
    }

    private static int giveEffect(CommandContext<CommandSourceStack> c) throws CommandSyntaxException {
        MobEffect effect = c.getArgument("effect", MobEffect.class);
        int duration = IntegerArgumentType.getInteger(c, "seconds") * 20, amplifier = IntegerArgumentType.getInteger(c, "amplifier");
        int count = 0;
        for (Entity target : c.getArgument("targets", Selector.class).find(c.getSource()))
            if (target instanceof LivingEntity living && living.m_147207_(new MobEffectInstance(effect, duration, amplifier, false, true), c.getSource().m_81373_())) count++;
        if (count == 0) throw new CommandSyntaxException("Unable to apply this effect (target is either immune to effects, or has something stronger)");
        int applied = count;
        // Always the count form with the registry id; Minecraft names a single target and uses the
        // effect's display name.
        c.getSource().m_288197_(() -> Component.m_237113_("Applied effect " + BuiltInRegistries.f_256974_.m_7981_(effect) + " to " + applied + " targets"), true);
        return count;
    }

    /** An effect id from the effect registry. */
    private static final ArgumentType<MobEffect> EFFECT = reader -> {
        int start = reader.getCursor();
        ResourceLocation id = readId(reader);
        MobEffect effect = BuiltInRegistries.f_256974_.m_7745_(id);
        if (effect == null) {
            reader.setCursor(start);
            throw CommandSyntaxException.at(reader, "Unknown effect: " + id);
        }
        return effect;
    };

    /** @e with the options type=<id>, distance=<range> and limit=<n>: the alive entities of the source's level, in level order. */
    record Selector(ResourceLocation type, double minDistance, double maxDistance, int limit) {
        List<Entity> find(CommandSourceStack source) throws CommandSyntaxException {
            List<Entity> found = new ArrayList<>();
            // Only the source's level is searched; Minecraft's @e without a distance or volume
            // option looks through every level.
            for (Entity entity : List.copyOf(source.m_81372_().getEntities())) {
                if (found.size() == limit) break;
                double distance = Math.sqrt(entity.m_20182_().m_82557_(source.m_81371_()));
                if (entity.m_6084_() && (type == null || type.equals(BuiltInRegistries.f_256780_.m_7981_(entity.m_6095_()))) && distance >= minDistance && distance <= maxDistance)
                    found.add(entity);
            }
            if (found.isEmpty()) throw new CommandSyntaxException("No entity was found");
            return found;
        }
    }

    private static final ArgumentType<Selector> SELECTOR = reader -> {
        int start = reader.getCursor();
        // Only @e parses; @p, @a, @r, @s and player names fail.
        if (!reader.getRemaining().startsWith("@e")) throw CommandSyntaxException.at(reader, "Unknown selector type '" + reader.getRemaining().split(" ")[0] + "'");
        reader.setCursor(start + 2);
        ResourceLocation type = null;
        double min = 0, max = Double.MAX_VALUE;
        int limit = Integer.MAX_VALUE;
        if (reader.canRead() && reader.peek() == '[') {
            reader.skip();
            while (reader.canRead() && reader.peek() != ']') {
                String option = reader.readUnquotedString();
                reader.expect('=');
                int at = reader.getCursor();
                switch (option) {
                    case "type" -> {
                        type = readId(reader);
                        if (!BuiltInRegistries.f_256780_.m_7804_(type)) {
                            reader.setCursor(at);
                            throw CommandSyntaxException.at(reader, "Invalid or unknown entity type '" + type + "'");
                        }
                    }
                    case "distance" -> {
                        if (!reader.getRemaining().startsWith("..")) min = reader.readDouble();
                        if (reader.getRemaining().startsWith("..")) {
                            reader.setCursor(reader.getCursor() + 2);
                            if (reader.canRead() && reader.peek() != ',' && reader.peek() != ']') max = reader.readDouble();
                        } else {
                            max = min;
                        }
                    }
                    case "limit" -> {
                        limit = reader.readInt();
                        if (limit < 1) {
                            reader.setCursor(at);
                            throw CommandSyntaxException.at(reader, "Limit must be at least 1");
                        }
                    }
                    default -> {
                        reader.setCursor(at - option.length() - 1);
                        throw CommandSyntaxException.at(reader, "Unknown option '" + option + "'");
                    }
                }
                if (reader.canRead() && reader.peek() == ',') reader.skip();
            }
            reader.expect(']');
        }
        return new Selector(type, min, max, limit);
    };

    /** gamerule <rule> [value]: tells or sets a rule, a boolean or an integer one */
    private static void registerGameRule(CommandDispatcher<CommandSourceStack> dispatcher) {
        var gamerule = Commands.m_82127_("gamerule").requires(s -> s.m_6761_(2));
        for (GameRules.Key<?> rule : GameRules.all().values()) {
            ArgumentType<?> type = new GameRules().m_46170_(rule) instanceof GameRules.BooleanValue ? BOOLEAN : IntegerArgumentType.integer(Integer.MIN_VALUE);
            gamerule.then(Commands.m_82127_(rule.id())
                    .executes(c -> tellRule(c, rule, "is currently set to"))
                    .then(Commands.m_82129_("value", type).executes(c -> {
                        Object value = c.getSource().m_81372_().m_46469_().m_46170_(rule);
                        if (value instanceof GameRules.BooleanValue flag) flag.set(c.getArgument("value", Boolean.class));
                        else ((GameRules.IntegerValue) value).set(IntegerArgumentType.getInteger(c, "value"));
                        return tellRule(c, rule, "is now set to");
                    })));
        }
        dispatcher.register(gamerule);
    }

    /** Tells a rule's value; the command's result is the value, a boolean one as 1 or 0. */
    private static int tellRule(CommandContext<CommandSourceStack> c, GameRules.Key<?> rule, String state) {
        Object value = c.getSource().m_81372_().m_46469_().m_46170_(rule);
        int result = value instanceof GameRules.BooleanValue b ? (b.m_46223_() ? 1 : 0) : ((GameRules.IntegerValue) value).get();
        String shown = value instanceof GameRules.BooleanValue ? String.valueOf(result == 1) : String.valueOf(result);
        c.getSource().m_288197_(() -> Component.m_237113_("Gamerule " + rule.id() + " " + state + ": " + shown), state.startsWith("is now"));
        return result;
    }

    private static final ArgumentType<Boolean> BOOLEAN = reader -> {
        int start = reader.getCursor();
        String word = reader.readUnquotedString();
        if (word.equals("true") || word.equals("false")) return word.equals("true");
        reader.setCursor(start);
        throw CommandSyntaxException.at(reader, "Invalid boolean, expected 'true' or 'false' but found '" + word + "'");
    };

    /** advancement grant <player> only <advancement>: awards every criterion the player still lacks */
    private static void registerAdvancement(CommandDispatcher<CommandSourceStack> dispatcher) {
        // targets is one player name matched exactly, not a selector as in Minecraft, and grant
        // only takes no criterion.
        dispatcher.register(Commands.m_82127_("advancement").requires(s -> s.m_6761_(2))
                .then(Commands.m_82127_("grant").then(Commands.m_82129_("targets", StringArgumentType.string())
                        .then(Commands.m_82127_("only").then(Commands.m_82129_("advancement", ID).executes(VanillaCommands::grantAdvancement))))));
    }

    private static int grantAdvancement(CommandContext<CommandSourceStack> c) throws CommandSyntaxException {
        ResourceLocation id = c.getArgument("advancement", ResourceLocation.class);
        Advancement advancement = c.getSource().m_81377_().m_129889_().m_136041_(id);
        if (advancement == null) throw new CommandSyntaxException("Unknown advancement: " + id);
        String name = StringArgumentType.getString(c, "targets");
        ServerPlayer player = c.getSource().m_81377_().m_6846_().m_11314_().stream()
                .filter(p -> p.m_36316_().getName().equals(name)).findFirst().orElseThrow(() -> new CommandSyntaxException("No player was found"));
        boolean granted = false;
        for (String criterion : player.m_8960_().m_135996_(advancement).m_8219_()) granted |= player.m_8960_().m_135988_(advancement, criterion);
        if (!granted) throw new CommandSyntaxException("Couldn't grant advancement " + id + " to " + name + " as they already have it");
        c.getSource().m_288197_(() -> Component.m_237113_("Granted the advancement " + id + " to " + name), true);
        return 1;
    }

    private static final ArgumentType<ResourceLocation> ID = VanillaCommands::readId;
}
