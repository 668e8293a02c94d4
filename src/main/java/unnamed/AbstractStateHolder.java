package unnamed;

/**
 * Subclasses provide storage for a single ModifierNode2 state value.
 */
public abstract class AbstractStateHolder implements ExpressionNode {
    public abstract ModifierNode2 getState();
    public abstract void setState(ModifierNode2 value);
}
