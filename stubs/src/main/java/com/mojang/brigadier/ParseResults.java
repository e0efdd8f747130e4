// Stand-in for Brigadier's ParseResults: how far a command line was read, the nodes and arguments found, and the failure if any.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ParseResults<S> {
    /** The nodes and arguments read before a redirect, or after the last one. */
    static final class Frame<S> {
        final List<CommandNode<S>> nodes = new ArrayList<>();
        final Map<String, Object> arguments = new LinkedHashMap<>();

        Frame<S> copy() {
            Frame<S> copy = new Frame<>();
            copy.nodes.addAll(nodes);
            copy.arguments.putAll(arguments);
            return copy;
        }

        CommandNode<S> last() {
            return nodes.isEmpty() ? null : nodes.get(nodes.size() - 1);
        }
    }

    final S source;
    final StringReader reader;
    final List<Frame<S>> frames;
    final CommandSyntaxException error;

    ParseResults(S source, StringReader reader, List<Frame<S>> frames, CommandSyntaxException error) {
        this.source = source;
        this.reader = reader;
        this.frames = frames;
        this.error = error;
    }
}
