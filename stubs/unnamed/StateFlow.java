// Stands in for kotlinx.coroutines.flow.StateFlow under the app's name; every one is a kotlinx StateFlow.
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public interface StateFlow<T> extends kotlinx.coroutines.flow.StateFlow<T> {
    /** Restated with the erased types: Java cannot otherwise join SharedFlow's and Flow's collect. */
    @Override
    Object collect(FlowCollector collector, kotlin.coroutines.Continuation continuation);
}
