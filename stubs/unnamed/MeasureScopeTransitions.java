// Stands in for Compose animation-core's InfiniteTransition.TransitionAnimationState: one animated value of an
// infinite transition, its initial value x and target y, and the animation between them.
package unnamed;

public final class MeasureScopeTransitions {
    /** The infinite transition the value belongs to; changed asks it to pick up the new animation. */
    public static final class Transition {
        public final MutableState2 changed = new MutableState2(Boolean.FALSE);
    }

    public final Transition state;
    public Object x;
    public Object y;
    public AnimationJob job;
    /** Whether the animation has run to its end. */
    public boolean loading;
    /** Whether the animation starts over on the next frame. */
    public boolean pending;

    public MeasureScopeTransitions(Transition state, Object x, Object y, AnimationJob job) {
        this.state = state;
        this.x = x;
        this.y = y;
        this.job = job;
    }
}
