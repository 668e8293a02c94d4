// Stands in for kotlinx.coroutines' FlowCollector under the app's name; it is one, so flows of either runtime can emit to it.
package unnamed;

public interface ActionHandler3 extends kotlinx.coroutines.flow.FlowCollector<Object> {
    Object handle(Object value, Continuation continuation);

    @Override
    default Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return handle(value, Continuation.of(continuation));
    }
}
