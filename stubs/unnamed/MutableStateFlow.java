// Stands in for kotlinx.coroutines.flow.MutableStateFlow under the app's name; of() makes one over kotlinx's own.
package unnamed;

import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Box wraps kotlinx's own MutableStateFlow and passes every call to it unchanged. Values, equality
 * conflation, compareAndSet and collection therefore behave exactly as in kotlinx.
 */
public interface MutableStateFlow<T> extends StateFlow<T>, kotlinx.coroutines.flow.MutableStateFlow<T> {
    @Override
    Object collect(FlowCollector collector, kotlin.coroutines.Continuation continuation);

    /** kotlinx's internal updateState: with no expected state it sets the value, else compares and sets. */
    default boolean updateState(Object expectedState, Object newState) {
        if (expectedState == null) {
            setValue((T) newState);
            return true;
        }
        return compareAndSet((T) expectedState, (T) newState);
    }

    default boolean j(Object expected, Object value) {
        return updateState(expected, value);
    }

    default boolean set(Object expected, Object value) {
        return updateState(expected, value);
    }

    static <T> MutableStateFlow<T> of(T value) {
        return new Box<>(StateFlowKt.MutableStateFlow(value));
    }

    /** kotlinx's MutableStateFlow under the app's type: every call goes to it. */
    final class Box<T> implements MutableStateFlowImpl<T> {
        public final kotlinx.coroutines.flow.MutableStateFlow flow;

        Box(kotlinx.coroutines.flow.MutableStateFlow flow) {
            this.flow = flow;
        }

        @Override
        public T getValue() {
            return (T) flow.getValue();
        }

        @Override
        public void setValue(T value) {
            flow.setValue(value);
        }

        @Override
        public boolean compareAndSet(T expect, T update) {
            return flow.compareAndSet(expect, update);
        }

        @Override
        public List<T> getReplayCache() {
            return flow.getReplayCache();
        }

        @Override
        public Object collect(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
            return flow.collect(collector, continuation);
        }

        @Override
        public kotlinx.coroutines.flow.StateFlow<Integer> getSubscriptionCount() {
            return flow.getSubscriptionCount();
        }

        @Override
        public Object emit(T value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
            return flow.emit(value, continuation);
        }

        @Override
        public boolean tryEmit(T value) {
            return flow.tryEmit(value);
        }

        @Override
        public void resetReplayCache() {
            flow.resetReplayCache();
        }

        @Override
        public String toString() {
            return flow.toString();
        }
    }
}
