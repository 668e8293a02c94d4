// Stands in for kotlinx.coroutines' StateFlowImpl seen from the app: its value cell, set through updateState(expected, new).
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StateFlowCell {
    public final MutableStateFlow flow;

    public StateFlowCell(Object initial) {
        flow = StateFlowKt.MutableStateFlow(initial);
    }

    /** The current value, read once (no subscription). */
    public Object toSnapshot() {
        return flow.getValue();
    }

    /** A null expected value sets the value unconditionally, as setValue does. */
    public boolean update(Object expected, Object value) {
        if (expected == null) {
            flow.setValue(value);
            return true;
        }
        return flow.compareAndSet(expected, value);
    }
}
