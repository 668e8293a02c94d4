package unnamed;

/**
 * A value created on first use by its factory and kept for later calls. Creation runs at most once,
 * under the resource's own lock.
 */
public final class CloseableResource {
    private Factory factory;
    private Object value;

    public CloseableResource(Factory factory) {
        this.factory = factory;
    }

    public final synchronized Object getValue() {
        Factory pending = factory;
        if (pending != null) {
            value = pending.provideValue();
            factory = null;
        }
        return value;
    }
}
