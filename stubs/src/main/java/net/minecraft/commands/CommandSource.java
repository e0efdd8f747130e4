// Stand-in for Minecraft's CommandSource: where a command's messages go.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;

public interface CommandSource {
    /** NULL: a source that drops every message */
    CommandSource f_80164_ = message -> {
    };
    CommandSource NULL = f_80164_;

    /** sendSystemMessage(message) */
    void m_213846_(Component message);
}
