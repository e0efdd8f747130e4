// Stand-in for Forge's SidedThreadGroups: the server runs on threads of SERVER, the client on CLIENT.
package net.minecraftforge.fml.util.thread;

public final class SidedThreadGroups {
    public static final ThreadGroup CLIENT = new ThreadGroup("CLIENT");
    public static final ThreadGroup SERVER = new ThreadGroup("SERVER");
}
