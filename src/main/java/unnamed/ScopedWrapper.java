package unnamed;

/**
 * Wraps a ComposeLambda as a modifier element (ExpressionNode); adds no behaviour of its own.
 */
public final class ScopedWrapper extends KeyBase implements ExpressionNode {
    public final ComposeLambda scope;

    public ScopedWrapper(ComposeLambda composeLambda) {
        this.scope = composeLambda;
    }
}
