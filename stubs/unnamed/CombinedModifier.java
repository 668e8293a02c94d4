// Stands in for Compose UI's CombinedModifier: two modifier chains one after the other (outer first).
package unnamed;

public final class CombinedModifier implements Modifier, UiNode.Semantics {
    public final ChainableModifier outer;
    public final ChainableModifier inner;

    public CombinedModifier(ChainableModifier outer, ChainableModifier inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public Object apply(TwoArgFunction operation, Object initial) {
        return inner.apply(operation, outer.apply(operation, initial));
    }

    @Override
    public boolean matches(SuspendFunction1 predicate) {
        return outer.matches(predicate) && inner.matches(predicate);
    }

    @Override
    public void applyTo(UiNode node) {
        if (outer instanceof UiNode.Semantics) {
            ((UiNode.Semantics) outer).applyTo(node);
        }
        if (inner instanceof UiNode.Semantics) {
            ((UiNode.Semantics) inner).applyTo(node);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CombinedModifier && outer.equals(((CombinedModifier) other).outer)
                && inner.equals(((CombinedModifier) other).inner);
    }

    @Override
    public int hashCode() {
        return outer.hashCode() + 31 * inner.hashCode();
    }

    @Override
    public String toString() {
        // Nesting prints nested brackets here, as [a, [b, c]], where Compose folds all elements
        // into one flat list, [a, b, c].
        return "[" + outer + ", " + inner + "]";
    }
}
