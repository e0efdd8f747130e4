// Stand-in for Forge's ViewportEvent family: the client asks mods for the field of view and the fog.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.shaders.FogShape;
import net.minecraft.client.Camera;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

/**
 * Unlike Forge's ViewportEvent, this stub keeps no game renderer.
 */
public class ViewportEvent extends Event {
    private final Camera camera;
    private final double partialTick;

    public ViewportEvent(Camera camera, double partialTick) {
        this.camera = camera;
        this.partialTick = partialTick;
    }

    public Camera getCamera() {
        return camera;
    }

    public double getPartialTick() {
        return partialTick;
    }

    public static class ComputeFov extends ViewportEvent {
        private double fov;

        public ComputeFov(Camera camera, double partialTick, double fov) {
            super(camera, partialTick);
            this.fov = fov;
        }

        public double getFOV() {
            return fov;
        }

        public void setFOV(double value) {
            fov = value;
        }
    }

    public static class ComputeFogColor extends ViewportEvent {
        private float red, green, blue;

        public ComputeFogColor(Camera camera, double partialTick, float red, float green, float blue) {
            super(camera, partialTick);
            this.red = red;
            this.green = green;
            this.blue = blue;
        }

        public float getRed() { return red; }
        public float getGreen() { return green; }
        public float getBlue() { return blue; }
        public void setRed(float value) { red = value; }
        public void setGreen(float value) { green = value; }
        public void setBlue(float value) { blue = value; }
    }

    /** Cancelling it makes the client use the fog values the listener set. */
    @Cancelable
    public static class RenderFog extends ViewportEvent {
        private float nearPlaneDistance, farPlaneDistance;
        /**
         * The shape defaults to SPHERE here; Forge's RenderFog takes the shape in its constructor.
         */
        private FogShape fogShape = FogShape.SPHERE;

        public RenderFog(Camera camera, double partialTick, float near, float far) {
            super(camera, partialTick);
            this.nearPlaneDistance = near;
            this.farPlaneDistance = far;
        }

        public float getNearPlaneDistance() { return nearPlaneDistance; }
        public float getFarPlaneDistance() { return farPlaneDistance; }
        public void setNearPlaneDistance(float value) { nearPlaneDistance = value; }
        public void setFarPlaneDistance(float value) { farPlaneDistance = value; }
        /**
         * The shape can't be read back in this stub; Forge's RenderFog also has getFogShape.
         */
        public void setFogShape(FogShape value) { fogShape = value; }
    }
}
