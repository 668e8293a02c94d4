// Stands in for androidx.lifecycle's current-state flow holder: refresh publishes currentState to the flow.
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class StateFlow2 {
    public LifecycleState currentState = LifecycleState.INITIALIZED;
    public final MutableStateFlow<LifecycleState> flow = StateFlowKt.MutableStateFlow(LifecycleState.INITIALIZED);

    public void refresh() {
        flow.setValue(currentState);
    }
}
