// Stand-in for Brigadier's CommandDispatcher: holds the command tree, parses a typed line against it and runs it.
package com.mojang.brigadier;

import com.mojang.brigadier.ParseResults.Frame;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public class CommandDispatcher<S> {
    private final CommandNode<S> root = new LiteralCommandNode<>("", null, s -> true, null, null);

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    public CommandNode<S> getRoot() {
        return root;
    }

    public ParseResults<S> parse(String command, S source) {
        return parseNodes(root, new StringReader(command), List.of(), new Frame<>(), source);
    }

    /** Tries every fitting child; the first that reads the whole line wins, else the one that read furthest. */
    private ParseResults<S> parseNodes(CommandNode<S> node, StringReader reader, List<Frame<S>> done, Frame<S> frame, S source) {
        ParseResults<S> best = null;
        CommandSyntaxException error = null;
        for (CommandNode<S> child : node.getRelevantNodes(reader)) {
            if (!child.canUse(source)) continue;
            StringReader r = new StringReader(reader);
            Frame<S> f = frame.copy();
            try {
                child.parse(r, f.arguments);
                if (r.canRead() && r.peek() != ' ') throw CommandSyntaxException.at(r, "Expected whitespace to end one argument, but found trailing data");
            } catch (CommandSyntaxException e) {
                error = e;
                continue;
            }
            f.nodes.add(child);
            ParseResults<S> result;
            if (r.canRead(2)) {
                r.skip();
                if (child.getRedirect() != null) result = parseNodes(child.getRedirect(), r, append(done, f), new Frame<>(), source);
                else result = parseNodes(child, r, done, f, source);
            } else {
                result = new ParseResults<>(source, r, append(done, f), null);
            }
            if (!result.reader.canRead() && result.error == null) return result;
            // Brigadier itself sorts the candidates, putting first those that read the whole line
            // and then those without errors, and never compares cursors. This stub instead keeps
            // the one whose reader got furthest.
            if (best == null || result.reader.getCursor() > best.reader.getCursor()) best = result;
        }
        return best != null ? best : new ParseResults<>(source, reader, append(done, frame), error);
    }

    private static <S> List<Frame<S>> append(List<Frame<S>> frames, Frame<S> frame) {
        List<Frame<S>> all = new ArrayList<>(frames);
        all.add(frame);
        return all;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        return execute(parse(input, source));
    }

    /** Runs the parsed command: redirect modifiers turn the source on the way, then the last node's command runs. */
    public int execute(ParseResults<S> parse) throws CommandSyntaxException {
        StringReader reader = parse.reader;
        if (reader.canRead()) {
            // Brigadier keeps every child's failure and throws a stored one only when exactly one
            // child failed. This stub keeps just the last failure and throws it whenever one is
            // set.
            if (parse.error != null) throw parse.error;
            throw CommandSyntaxException.at(reader, parse.frames.get(0).nodes.isEmpty() ? "Unknown command" : "Incorrect argument for command");
        }
        S source = parse.source;
        for (Frame<S> frame : parse.frames.subList(0, parse.frames.size() - 1)) {
            SingleRedirectModifier<S> modifier = frame.last().getRedirectModifier();
            if (modifier != null) source = modifier.apply(new CommandContext<>(source, frame.arguments));
        }
        Frame<S> last = parse.frames.get(parse.frames.size() - 1);
        Command<S> command = last.last() == null ? null : last.last().getCommand();
        if (command == null) throw CommandSyntaxException.at(reader, "Unknown or incomplete command");
        return command.run(new CommandContext<>(source, last.arguments));
    }
}
