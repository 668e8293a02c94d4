package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** The block of launch { flow.collect(collector) }. */
public final class CollectJob implements kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {
    public final Flow flow;
    public final FlowCollector collector;

    public CollectJob(Flow flow, FlowCollector collector, kotlin.coroutines.Continuation completion, int arity) {
        this.flow = flow;
        this.collector = collector;
    }

    @Override
    public Object invoke(Object scope, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
