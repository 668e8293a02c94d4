// Stand-in for the Compose runtime's MutableIntState: an int held as snapshot state, so a write recomposes its readers.
package unnamed;

public class IntStateSlot {
    private final MutableState2 state;

    public IntStateSlot(int value) {
        this.state = new MutableState2(value);
    }

    /** An int state over an existing state that holds an Integer. */
    public IntStateSlot(MutableState2 state) {
        this.state = state;
    }

    public final int getValue() {
        return (Integer) this.state.getValue();
    }

    public final int getIntValue() {
        return getValue();
    }

    /** getIntValue under its short name. */
    public final int h() {
        return getValue();
    }

    public final void setValue(int value) {
        this.state.setValue(value);
    }

    public final void update(int value) {
        setValue(value);
    }

    @Override
    public String toString() {
        return "MutableIntState(value=" + this.state + ")";
    }
}
