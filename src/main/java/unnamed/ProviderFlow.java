package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** Emits provider's current value each time upstream emits (kind 0, the only one): a store re-read on every change. */
public final class ProviderFlow implements Flow {
    public final int kind;
    public final Flow upstream;
    public final ValueProvider provider;

    public ProviderFlow(int kind, Flow upstream, ValueProvider provider) {
        this.kind = kind;
        this.upstream = upstream;
        this.provider = provider;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return upstream.collect((FlowCollector) (value, emitted) -> collector.emit(provider.provideValue(), emitted), continuation);
    }
}
