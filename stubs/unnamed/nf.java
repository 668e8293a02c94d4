// Stands in for Compose's Animatable(Float): the stand-in draws no frames, so a target is reached at once.
package unnamed;

public final class nf implements AnimatableState {
    public final MutableState2 value;
    /** The animation state that reads value. */
    public final ah c;

    public nf(float initial) {
        value = new MutableState2(initial);
        c = new ah(value);
    }

    /** Animatable(initial, converter, visibilityThreshold): any value type; converter and threshold matter only to frames. */
    public nf(Object initial, Object converter, Object visibilityThreshold, int defaults) {
        value = new MutableState2(initial);
        c = new ah(value);
    }

    public float getValue() {
        return (Float) value.getValue();
    }

    public void snapTo(float target) {
        value.setValue(target);
    }
}
