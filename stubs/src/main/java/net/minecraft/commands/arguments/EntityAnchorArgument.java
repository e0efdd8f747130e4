// Stand-in for Minecraft's EntityAnchorArgument: which point of an entity a look is measured from.
package net.minecraft.commands.arguments;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class EntityAnchorArgument {
    public enum Anchor {
        FEET;

    }
}
