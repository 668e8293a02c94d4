// Stands in for kotlinx.coroutines.flow's combine(flow1, flow2, flow3, transform) under the name FlowCombiner.
package unnamed;

import kotlinx.coroutines.flow.Flow;

public final class FlowCombiner {
    private FlowCombiner() {
    }

    public static CombinedFlow combine(Flow first, Flow second, Flow third, kotlin.jvm.functions.Function4 transform) {
        return new CombinedFlow(3, new Flow[]{first, second, third}, transform);
    }
}
