/*
 * Lets a single node act as its own chain. Folding passes the initial value and this node to the
 * function once, and matching tests the predicate on this node alone.
 */
package unnamed;

public interface ExpressionNode extends ChainableModifier {
    @Override
    default Object apply(TwoArgFunction twoArgFunction, Object initial) {
        return twoArgFunction.invoke3(initial, this);
    }

    @Override
    default boolean matches(SuspendFunction1 suspendFunction1) {
        return ((Boolean) suspendFunction1.invoke(this)).booleanValue();
    }
}
