/*
 * Factory whose construct builds each object through createInstance with the given dispatcher;
 * reset does nothing.
 */
package unnamed;

public final class CoroutineAdapter extends ReflectiveFactory {
    @Override
    public final void reset() {
    }

    @Override
    public final Object construct(ScopeDispatcher dispatcher) {
        return createInstance(dispatcher);
    }

    public CoroutineAdapter(Definition config) {
        super(config);
    }
}
