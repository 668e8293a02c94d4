// Stand-in for the Compose runtime's MutableFloatState: a float held as snapshot state, so a write recomposes its readers.
package unnamed;

public class FloatSlot {
    private final MutableState2 state;

    public FloatSlot(float value) {
        this.state = new MutableState2(value);
    }

    public final float getValue() {
        return (Float) this.state.getValue();
    }

    public final float get() {
        return getValue();
    }

    public final float value() {
        return getValue();
    }

    public final void setValue(float value) {
        this.state.setValue(value);
    }

    /** floatValue, as Kotlin callers name the value. */
    public final float getFloatValue() {
        return getValue();
    }

    public final void setFloatValue(float value) {
        setValue(value);
    }

    @Override
    public String toString() {
        return "MutableFloatState(value=" + this.state + ")";
    }
}
