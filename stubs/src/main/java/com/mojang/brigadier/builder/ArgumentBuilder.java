// Stand-in for Brigadier's ArgumentBuilder: the fluent way commands describe a node and its children.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.SingleRedirectModifier;
import com.mojang.brigadier.tree.CommandNode;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    private final List<CommandNode<S>> arguments = new ArrayList<>();
    private Command<S> command;
    private Predicate<S> requirement = s -> true;
    private CommandNode<S> target;
    private SingleRedirectModifier<S> modifier;

    protected abstract T getThis();

    public T then(ArgumentBuilder<S, ?> argument) {
        return then(argument.build());
    }

    public T then(CommandNode<S> argument) {
        if (target != null) throw new IllegalStateException("Cannot add children to a redirected node");
        arguments.add(argument);
        return getThis();
    }

    public T executes(Command<S> command) {
        this.command = command;
        return getThis();
    }

    public T requires(Predicate<S> requirement) {
        this.requirement = requirement;
        return getThis();
    }

    public T redirect(CommandNode<S> target) {
        return redirect(target, null);
    }

    /** Goes on parsing at target, with the source turned by modifier first. */
    public T redirect(CommandNode<S> target, SingleRedirectModifier<S> modifier) {
        // Brigadier throws this with the message 'Cannot forward a node with children', from the
        // forward call that redirect goes through.
        if (!arguments.isEmpty()) throw new IllegalStateException("Cannot redirect a node with children");
        this.target = target;
        this.modifier = modifier;
        return getThis();
    }

    protected Command<S> getCommand() {
        return command;
    }

    protected Predicate<S> getRequirement() {
        return requirement;
    }

    protected CommandNode<S> getRedirect() {
        return target;
    }

    protected SingleRedirectModifier<S> getRedirectModifier() {
        return modifier;
    }

    /** Adds the children given to then(...) to the node just built. */
    protected <N extends CommandNode<S>> N withChildren(N node) {
        for (CommandNode<S> argument : arguments) node.addChild(argument);
        return node;
    }

    public abstract CommandNode<S> build();
}
