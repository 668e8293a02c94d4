// Stands in for kotlinx.coroutines.flow's source.filter { it == value }.map { Unit }: a Unit for each matching item.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FilteredFlow implements Flow<Object> {
    public final Flow source;
    public final Object value;

    public FilteredFlow(Flow source, Object value) {
        this.source = source;
        this.value = value;
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return source.collect((item, next) -> value.equals(item) ? collector.emit(kotlin.Unit.INSTANCE, next) : kotlin.Unit.INSTANCE, continuation);
    }
}
