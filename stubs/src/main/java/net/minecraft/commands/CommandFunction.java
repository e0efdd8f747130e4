// Stand-in for Minecraft's CommandFunction: a function file's id and its command lines.
package net.minecraft.commands;

import net.minecraft.resources.ResourceLocation;

import java.util.List;

public class CommandFunction {
    private final ResourceLocation id;
    private final List<String> lines;

    public CommandFunction(ResourceLocation id, List<String> lines) {
        this.id = id;
        this.lines = List.copyOf(lines);
    }

    /** The command lines, in file order, without blank lines and comments. */
    public List<String> lines() {
        return lines;
    }
}
