// Stands in for Compose animation's AnimationState under its short name: the animatable's current value.
package unnamed;

public final class ah {
    public final MutableState2 value;
    /** The full animation state, when made from one; null for the value-only form. */
    public final AnimationState state;

    public ah(MutableState2 value) {
        this.value = value;
        this.state = null;
    }

    public ah(LongDescriptor converter, Object value, AnimationVector velocity, long lastFrameTimeNanos, long finishedTimeNanos, boolean running) {
        this.state = new AnimationState(converter, value, velocity, lastFrameTimeNanos, finishedTimeNanos, running);
        this.value = (MutableState2) state.valueState;
    }

    public Object getValue() {
        return value.getValue();
    }
}
