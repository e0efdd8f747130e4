// Stand-in for GeckoLib's SingletonGeoAnimatable: an animatable with one instance for all its uses (an item); an animation triggered on the server reaches the clients only for one registered as synced.
package software.bernie.geckolib.animatable;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public interface SingletonGeoAnimatable extends GeoAnimatable {
    /** The animatables registered as synced. */
    Set<GeoAnimatable> SYNCED = ConcurrentHashMap.newKeySet();

    /** Registers the animatable as synced; done once, in its constructor. */
    static void registerSyncedAnimatable(GeoAnimatable animatable) {
        SYNCED.add(animatable);
    }
}
