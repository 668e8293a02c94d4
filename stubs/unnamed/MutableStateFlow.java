// Stands in for kotlinx.coroutines.flow.MutableStateFlow under the app's name; of() makes one over kotlinx's own.
package unnamed;

import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlowKt;

public interface MutableStateFlow<T> extends StateFlow<T>, kotlinx.coroutines.flow.MutableStateFlow {
    /** kotlinx's internal updateState: with no expected state it sets the value, else compares and sets. */
    default boolean updateState(Object expectedState, Object newState) {
        if (expectedState == null) {
            setValue(newState);
            return true;
        }
        return compareAndSet(expectedState, newState);
    }

    /** Sets the value when expected is null or is the current value (kotlinx's StateFlowImpl.updateState). */
    default boolean updateState(Object expected, Object value) {
        if (expected == null) {
            setValue(value);
            return true;
        }
        return compareAndSet(expected, value);
    }

    default boolean j(Object expected, Object value) {
        return updateState(expected, value);
    }

    static <T> MutableStateFlow<T> of(T value) {
        return new Box<>(StateFlowKt.MutableStateFlow(value));
    }

    /** kotlinx's MutableStateFlow under the app's type: every call goes to it. */
    final class Box<T> implements MutableStateFlow<T> {
        public final kotlinx.coroutines.flow.MutableStateFlow flow;

        Box(kotlinx.coroutines.flow.MutableStateFlow flow) {
            this.flow = flow;
        }

        @Override
        public Object getValue() {
            return flow.getValue();
        }

        @Override
        public void setValue(Object value) {
            flow.setValue(value);
        }

        @Override
        public boolean compareAndSet(Object expect, Object update) {
            return flow.compareAndSet(expect, update);
        }

        @Override
        public List getReplayCache() {
            return flow.getReplayCache();
        }

        @Override
        public Object collect(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
            return flow.collect(collector, continuation);
        }

        @Override
        public kotlinx.coroutines.flow.StateFlow getSubscriptionCount() {
            return flow.getSubscriptionCount();
        }

        @Override
        public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
            return flow.emit(value, continuation);
        }

        @Override
        public boolean tryEmit(Object value) {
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
