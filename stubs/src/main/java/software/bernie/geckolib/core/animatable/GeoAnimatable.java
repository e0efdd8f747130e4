// Stand-in for GeckoLib's GeoAnimatable: anything whose animation controllers GeckoLib runs.
package software.bernie.geckolib.core.animatable;

import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;

public interface GeoAnimatable {
    /** Adds this animatable's controllers; runs once per manager, when the cache first creates it. */
    void registerControllers(AnimatableManager.ControllerRegistrar controllers);

    AnimatableInstanceCache getAnimatableInstanceCache();

    /** The animation clock, in ticks, for the given object (the animatable itself in the stand-in). */
    double getTick(Object object);
}
