/*
 * A GeckoLib animatable with no entity behind it. Its single controller, "idle", always loops the
 * animation "slug_idle". Its animation clock reads the f_19797_ counter of
 * Minecraft.m_91087_().f_91074_, or 0.0 when that field is null.
 */
package pelsarix.legendsofslugterra;

import net.minecraft.client.Minecraft;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animatable.instance.SingletonAnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.Animation;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;

public class DummySlugAnimatable implements GeoAnimatable {
    /**
     * The singleton cache keeps one set of animation data per instance, so every user of the same
     * object shares its animation state.
     */
    private final AnimatableInstanceCache cache = new SingletonAnimatableInstanceCache(this);

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // A transition length of 0 means the animation is entered with no blend ticks.
        controllers.add(
                new AnimationController<>(this, "idle", 0, this::idlePredicate)
        );
    }

    private <E extends GeoAnimatable> PlayState idlePredicate(AnimationState<E> event) {
        // Each call sets the same looping animation and returns CONTINUE, so the controller never
        // stops on its own.
        event.getController().setAnimation(
                RawAnimation.begin().then("slug_idle", Animation.LoopType.LOOP)
        );
        return PlayState.CONTINUE;
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    @Override
    public double getTick(Object instance) {
        // Reads the field twice; the null check guards only the read that follows it in the same
        // expression.
        return Minecraft.m_91087_().f_91074_ != null ? Minecraft.m_91087_().f_91074_.f_19797_ : 0.0;
    }
}
