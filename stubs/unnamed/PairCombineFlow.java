// Stands in for kotlinx.coroutines.flow's combine(flow1, flow2, transform) under the app's name.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class PairCombineFlow implements Flow {
    public final Flow flow;

    public PairCombineFlow(Flow first, Flow second, Function3 transform) {
        // The transform is the app's suspend lambda: it takes the continuation under the app's type.
        this.flow = FlowKt.combine(first, second, (Function3) (a, b, continuation) ->
                transform.invoke(a, b, unnamed.Continuation.of((Continuation) continuation)));
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
