// Stand-in for GeckoLib's AnimationController: runs its predicate when processed and plays the stages of the animation it was given over the animatable's clock (no keyframes are applied).
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.ToDoubleFunction;

public class AnimationController<T extends GeoAnimatable> {
    public enum State {
        RUNNING,
        TRANSITIONING,
        PAUSED,
        STOPPED
    }

    @FunctionalInterface
    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }

    protected final T animatable;
    protected final String name;
    protected final int transitionLength;
    protected final AnimationStateHandler<T> stateHandler;
    private RawAnimation currentRawAnimation;
    private int stageIndex;
    private double stageStart;
    private double tick;
    private boolean needsAnimationReset;
    private State animationState = State.STOPPED;
    private final Map<String, RawAnimation> triggerableAnimations = new HashMap<>();
    private RawAnimation triggeredAnimation;

    public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> animationHandler) {
        this.animatable = animatable;
        this.name = name;
        this.transitionLength = transitionTickTime;
        this.stateHandler = animationHandler;
    }

    public String getName() {
        return name;
    }

    public State getAnimationState() {
        return animationState;
    }

    /** Adds an animation a trigger can play by its name; while it plays, the predicate is not asked. */
    public AnimationController<T> triggerableAnim(String name, RawAnimation animation) {
        triggerableAnimations.put(name, animation);
        return this;
    }

    /** Plays the named triggerable animation from the start; false when this controller has none of that name. */
    public boolean tryTriggerAnimation(String name) {
        RawAnimation animation = triggerableAnimations.get(name);
        if (animation == null) return false;
        triggeredAnimation = animation;
        forceAnimationReset();
        setAnimation(triggeredAnimation);
        return true;
    }

    public RawAnimation getCurrentRawAnimation() {
        return currentRawAnimation;
    }

    /** Starts the animation unless it is the one already set (and no reset was asked for); null stops. */
    public void setAnimation(RawAnimation animation) {
        if (animation == null || animation.getAnimationStages().isEmpty()) {
            stop();
        } else if (needsAnimationReset || !animation.equals(currentRawAnimation)) {
            currentRawAnimation = animation;
            stageIndex = 0;
            stageStart = tick;
            needsAnimationReset = false;
            animationState = transitionLength > 0 ? State.TRANSITIONING : State.RUNNING;
        }
    }

    /** The next setAnimation starts over even if it gets the same animation. */
    public void forceAnimationReset() {
        needsAnimationReset = true;
    }

    public void stop() {
        animationState = State.STOPPED;
        currentRawAnimation = null;
    }

    /**
     * Runs the predicate at the given clock time, then advances the animation. {@code lengthOf} gives an
     * animation's length in ticks (0 when unknown, so a play-once stage ends at the next advance).
     */
    public void process(AnimationState<T> state, double tick, ToDoubleFunction<String> lengthOf) {
        this.tick = tick;
        if (triggeredAnimation == null && (stateHandler.handle(state.withController(this)) == PlayState.STOP || currentRawAnimation == null)) {
            stop();
            return;
        }
        if (animationState == State.TRANSITIONING) {
            if (tick - stageStart < transitionLength) return;
            stageStart += transitionLength;
            animationState = State.RUNNING;
        }
        List<RawAnimation.Stage> stages = currentRawAnimation.getAnimationStages();
        while (animationState == State.RUNNING && stages.get(stageIndex).loopType() != Animation.LoopType.LOOP) {
            double length = lengthOf.applyAsDouble(stages.get(stageIndex).animationName());
            if (tick - stageStart < length) return;
            if (stages.get(stageIndex).loopType() == Animation.LoopType.HOLD_ON_LAST_FRAME) {
                animationState = State.PAUSED;
                return;
            }
            stageStart += length;
            if (++stageIndex == stages.size()) {
                stageIndex = 0;
                animationState = State.STOPPED;
                triggeredAnimation = null;
            }
        }
    }
}
