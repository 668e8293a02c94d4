// Stands in for kotlinx.coroutines.flow.Flow under the app's name Flow2, collected with the app's collector type; it
// is a kotlinx Flow too, so either runtime collects it.
package unnamed;

public interface Flow2 extends kotlinx.coroutines.flow.Flow {
    Object collect(ActionHandler3 collector, Continuation continuation);

    @Override
    default Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        ActionHandler3 handler = collector instanceof ActionHandler3 ? (ActionHandler3) collector : (value, c) -> collector.emit(value, c);
        return collect(handler, Continuation.of(continuation));
    }

    /** A kotlinx flow seen as a Flow2. */
    static Flow2 of(kotlinx.coroutines.flow.Flow flow) {
        if (flow instanceof Flow2) {
            return (Flow2) flow;
        }
        return (collector, continuation) -> flow.collect(collector, continuation);
    }
}
