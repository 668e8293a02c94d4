// Stands in for kotlinx.coroutines' receiveAsFlow under the app's name: a channel's elements as a flow.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class ReadOnlyFlow implements Flow {
    public final Flow flow;

    public ReadOnlyFlow(Object channel) {
        this.flow = FlowKt.receiveAsFlow((ReceiveChannel) channel);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
