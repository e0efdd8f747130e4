// Stand-in for Minecraft's CommandSourceStack: who runs a command, where, in which level, with what permission.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

import java.util.function.Supplier;

/**
 * Immutable; each with-method returns a copy with one value changed, and silent copies send
 * nothing.
 */
public class CommandSourceStack {
    private final CommandSource source;
    private final Vec3 worldPosition;
    private final Vec2 rotation;
    private final ServerLevel level;
    private final int permissionLevel;
    private final String textName;
    private final Component displayName;
    private final MinecraftServer server;
    private final Entity entity;
    private final boolean silent;

    public CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, int permissionLevel, String textName,
                              Component displayName, MinecraftServer server, Entity entity) {
        this(source, position, rotation, level, permissionLevel, textName, displayName, server, entity, false);
    }

    private CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, int permissionLevel, String textName,
                               Component displayName, MinecraftServer server, Entity entity, boolean silent) {
        this.source = source;
        this.worldPosition = position;
        this.rotation = rotation;
        this.level = level;
        this.permissionLevel = permissionLevel;
        this.textName = textName;
        this.displayName = displayName;
        this.server = server;
        this.entity = entity;
        this.silent = silent;
    }

    /** withSuppressedOutput() */
    public CommandSourceStack m_81324_() {
        return new CommandSourceStack(source, worldPosition, rotation, level, permissionLevel, textName, displayName, server, entity, true);
    }

    public CommandSourceStack withSuppressedOutput() {
        return m_81324_();
    }

    /** withPermission(level) */
    public CommandSourceStack m_81325_(int permission) {
        return new CommandSourceStack(source, worldPosition, rotation, level, permission, textName, displayName, server, entity, silent);
    }

    /** withPosition(pos) */
    public CommandSourceStack m_81348_(Vec3 position) {
        return new CommandSourceStack(source, position, rotation, level, permissionLevel, textName, displayName, server, entity, silent);
    }

    /** withLevel(level) */
    public CommandSourceStack m_81327_(ServerLevel newLevel) {
        // Keeps x and z as they are; Minecraft scales them by the two dimensions' teleportation
        // scale when the level changes.
        return new CommandSourceStack(source, worldPosition, rotation, newLevel, permissionLevel, textName, displayName, server, entity, silent);
    }

    /** hasPermission(level) */
    public boolean m_6761_(int level) {
        return permissionLevel >= level;
    }

    /** getEntity() */
    public Entity m_81373_() {
        return entity;
    }

    /** getPlayerOrException() */
    public ServerPlayer m_81375_() throws CommandSyntaxException {
        if (entity instanceof ServerPlayer player) return player;
        throw new CommandSyntaxException("A player is required to run this command here");
    }

    /** getLevel() */
    public ServerLevel m_81372_() {
        return level;
    }

    /** getPosition() */
    public Vec3 m_81371_() {
        return worldPosition;
    }

    /** getServer() */
    public MinecraftServer m_81377_() {
        return server;
    }

    /** sendSuccess(message, allowLogging) */
    public void m_288197_(Supplier<Component> message, boolean allowLogging) {
        // allowLogging is ignored here; Minecraft also broadcasts such messages to operators.
        if (!silent) send(message.get());
    }

    /** sendFailure(message) */
    public void m_81352_(Component message) {
        // Sent unstyled and regardless of the source's acceptsFailure, unlike Minecraft, which
        // colours failures red.
        if (!silent) send(message);
    }

    /** The message goes to the CommandSource: an entity's own stack reaches the entity, a NULL source drops it. */
    private void send(Component message) {
        source.m_213846_(message);
    }
}
