// Stands in for kotlinx's read-only StateFlow (asStateFlow, stateIn) under the name StateView; source is the flow it reads.
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public class StateView implements Flow4 {
    public final kotlinx.coroutines.flow.StateFlow source;

    public StateView(kotlinx.coroutines.flow.StateFlow source) {
        this.source = source;
    }

    @Override
    public Object getValue() {
        return source.getValue();
    }

    @Override
    public List getReplayCache() {
        return source.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return source.collect(collector, continuation);
    }
}
