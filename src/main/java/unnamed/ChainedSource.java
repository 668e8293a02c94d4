package unnamed;

import java.util.Objects;

/**
 * Throws if base is null. The consumer is stored without a check.
 */
public final class ChainedSource implements ContextKey {

    public final Function1 consumer;

    public final ContextKey root;

    public ChainedSource(ContextKey base, Function1 consumer) {
        Objects.requireNonNull(base);
        this.consumer = consumer;
        // Unwrap a nested source so the chain always points at the original element
        this.root = base instanceof ChainedSource ? ((ChainedSource)base).root : base;
    }
}
