// Stands in for kotlinx.coroutines.flow operators under the app's name FlowOps: flatMapLatest and transform.
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowOps {
    private FlowOps() {
    }

    /** Each value maps to a flow (a suspend (value) -> Flow); a new value cancels the flow of the one before. */
    public static TransformedFlow flatMapLatest(Flow flow, kotlin.jvm.functions.Function2 transform) {
        return new TransformedFlow(FlowKt.flatMapLatest(flow, transform));
    }

    /** Each value is handed to a suspend (collector, value) block that may emit any number of values. */
    public static TransformedFlow transform(Flow flow, kotlin.jvm.functions.Function3 block) {
        return new TransformedFlow(FlowKt.transform(flow, block));
    }
}
