// Stands in for the read-only StateFlow kotlinx's stateIn returns; state is the flow it shares into.
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ScopedStateFlow extends StateView implements Flow4 {
    public final kotlinx.coroutines.flow.StateFlow state;

    public ScopedStateFlow(kotlinx.coroutines.flow.StateFlow state) {
        super(state);
        this.state = state;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public List getReplayCache() {
        return state.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return state.collect(collector, continuation);
    }
}
