// Stand-in for Minecraft's EntityModelSet: the client's baked entity model layers (none are baked in the stand-in).
package net.minecraft.client.model.geom;

public class EntityModelSet {
}
