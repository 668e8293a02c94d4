package unnamed;

/**
 * Wraps a ComposeLambda as a PropertyValue; adds no behaviour of its own.
 */
public final class ScopedWrapper extends KeyBase implements PropertyValue {
    public final ComposeLambda scope;

    public ScopedWrapper(ComposeLambda composeLambda) {
        this.scope = composeLambda;
    }
}
