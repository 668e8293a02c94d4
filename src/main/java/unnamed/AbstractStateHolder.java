package unnamed;

/**
 * Subclasses provide storage for a single ModifierNode2 state value.
 */
public abstract class AbstractStateHolder implements ExpressionNode {
    // The elements name create and update either getState/setState or createNode/updateNode; each
    // overrides one name of a pair, and either name reaches it.
    public ModifierNode2 getState() {
        return createNode();
    }

    public void setState(ModifierNode2 value) {
        updateNode(value);
    }

    public ModifierNode2 createNode() {
        return getState();
    }

    public void updateNode(ModifierNode2 node) {
        setState(node);
    }
}
