// Stand-in for GeckoLib's AnimationProcessor: the bones of a model's active baked model, by name.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnimationProcessor {
    private final Map<String, GeoBone> bones = new HashMap<>();
    private BakedGeoModel activeModel;

    public void setActiveModel(BakedGeoModel model) {
        activeModel = model;
        bones.clear();
        register(model.topLevelBones());
    }

    private void register(List<GeoBone> list) {
        for (GeoBone bone : list) {
            bones.put(bone.getName(), bone);
            register(bone.getChildBones());
        }
    }

    public BakedGeoModel getActiveModel() {
        return activeModel;
    }

    /** The bone of that name, or null when the active model has none. */
    public CoreGeoBone getBone(String name) {
        return bones.get(name);
    }
}
