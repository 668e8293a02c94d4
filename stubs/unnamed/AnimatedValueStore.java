// Stands in for Compose animation's TransitionAnimationState: the animated value and how a new target reaches it.
package unnamed;

public abstract class AnimatedValueStore {
    public final BooleanState valueState;

    protected AnimatedValueStore(BooleanState valueState) {
        this.valueState = valueState;
    }

    /** While seeking, both ends of the animation are set at once. */
    public abstract void applyDirect(Object initial, Object target, ValueSpec spec);

    public abstract void updateTarget(Object target, ValueSpec spec, Object fromHandle, AnimationHandle child);
}
