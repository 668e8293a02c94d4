// Stands in for the Compose runtime's snapshot mutable state: a read inside a composition is recorded, and a write
// of a different value recomposes every composition that read it.
package unnamed;

public class MutableState2 implements StateCell, MutableStateHandle, LicenseState, MutableValueState, MutableState, ObservableState, SnapshotMutationState, StateValue {
    private volatile Object value;

    public MutableState2(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        Composer.recordRead(this);
        return value;
    }

    @Override
    public void setValue(Object value) {
        Object old = this.value;
        this.value = value;
        if (!java.util.Objects.equals(old, value)) {
            Composer.stateChanged(this);
        }
    }

    @Override
    public synchronized boolean compareAndSet(Object expected, Object value) {
        if (this.value != expected) {
            return false;
        }
        setValue(value);
        return true;
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
