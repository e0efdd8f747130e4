// Stand-in for GeckoLib's GeoItem: an animated item; one manager serves all its stacks; its clock is the client level's game time.
package software.bernie.geckolib.animatable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import software.bernie.geckolib.core.animatable.GeoAnimatable;

import java.util.concurrent.atomic.AtomicLong;

public interface GeoItem extends GeoAnimatable {
    AtomicLong NEXT_ID = new AtomicLong();

    /** The stack's animation instance id, kept in its tag; a stack without one gets the next free id. */
    static long getOrAssignId(ItemStack stack, ServerLevel level) {
        CompoundTag tag = stack.m_41784_();
        if (!tag.m_128441_("AnimationId")) tag.m_128356_("AnimationId", NEXT_ID.incrementAndGet());
        return tag.m_128454_("AnimationId");
    }

    /**
     * Sent from the server: the (local) client triggers the named triggerable animation on the named controller (the
     * first one that has it when null). It reaches the client only for an item registered as synced.
     */
    default void triggerAnim(Entity relatedEntity, long instanceId, String controllerName, String animName) {
        if (SingletonGeoAnimatable.SYNCED.contains(this))
            getAnimatableInstanceCache().getManagerForId(instanceId).tryTriggerAnimation(controllerName, animName);
    }

    @Override
    default double getTick(Object object) {
        ClientLevel level = Minecraft.m_91087_().f_91073_;
        return level == null ? 0 : level.m_46467_();
    }
}
