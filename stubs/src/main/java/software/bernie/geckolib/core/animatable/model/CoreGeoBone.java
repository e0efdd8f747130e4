// Stand-in for GeckoLib's CoreGeoBone: a named model bone whose rotation (radians) can be set.
package software.bernie.geckolib.core.animatable.model;

public interface CoreGeoBone {
    String getName();

    float getRotX();

    float getRotY();

    void setRotX(float rotation);

    void setRotY(float rotation);
}
