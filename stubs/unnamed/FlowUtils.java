// Stands in for kotlinx.coroutines.flow operators under the app's name.
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowUtils {
    private FlowUtils() {
    }

    /** The flow, collected on the IO dispatcher (flowOn): store reads stay off the caller's thread. */
    public static Flow wrap(Flow flow) {
        return FlowKt.flowOn(flow, Dispatchers.getIO());
    }

    /** distinctUntilChanged: repeats of the value just emitted are dropped. */
    public static Flow2 distinct(Flow flow) {
        return Flow2.of(FlowKt.distinctUntilChanged(flow));
    }
}
