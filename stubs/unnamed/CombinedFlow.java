// Stands in for kotlinx.coroutines.flow's combine under the name CombinedFlow: 2 to 5 flows, and a transform (a suspend
// function of their latest values, in the order given) that runs whenever any of them emits.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public class CombinedFlow implements Flow {
    public final Flow flow;

    public CombinedFlow(Flow first, Flow second, Object transform) {
        this(2, new Flow[]{first, second}, transform);
    }

    public CombinedFlow(int count, Flow[] flows, Object transform) {
        switch (count) {
            case 2:
                flow = FlowKt.combine(flows[0], flows[1], (kotlin.jvm.functions.Function3) transform);
                break;
            case 3:
                flow = FlowKt.combine(flows[0], flows[1], flows[2], (kotlin.jvm.functions.Function4) transform);
                break;
            case 4:
                flow = FlowKt.combine(flows[0], flows[1], flows[2], flows[3], (kotlin.jvm.functions.Function5) transform);
                break;
            case 5:
                flow = FlowKt.combine(flows[0], flows[1], flows[2], flows[3], flows[4], (kotlin.jvm.functions.Function6) transform);
                break;
            default:
                throw new IllegalArgumentException("combine of " + count + " flows");
        }
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
