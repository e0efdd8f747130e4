// Stand-in for GeckoLib's Animation: only its loop types are used.
package software.bernie.geckolib.core.animation;

public final class Animation {
    private Animation() {
    }

    public enum LoopType {
        /** Plays once, then the controller moves on to the next stage or stops. */
        PLAY_ONCE,
        /** Plays once, then the controller pauses on its last frame. */
        HOLD_ON_LAST_FRAME,
        /** Plays until another animation is set. */
        LOOP
    }
}
