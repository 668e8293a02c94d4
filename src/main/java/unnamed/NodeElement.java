/*
 * Describes a modifier node by el, flag, callback and key. getState makes a new NodeStateImpl from
 * these fields, and setState copies them into an existing one. Only el, flag and callback reach
 * the node; key is used only for equality and hashing.
 */
package unnamed;

final class NodeElement extends AbstractStateHolder {
    public final NodeKind el;
    public final boolean flag;
    public final TwoArgFunction callback;
    public final Object key;

    public NodeElement(NodeKind el, boolean z, TwoArgFunction function2, Object obj) {
        this.el = el;
        this.flag = z;
        this.callback = function2;
        this.key = obj;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || NodeElement.class != obj.getClass()) {
            return false;
        }
        NodeElement nodeElement = (NodeElement) obj;
        // The callback is not compared, so an element with a new callback but the same el, flag
        // and key counts as equal.
        return this.el == nodeElement.el && this.flag == nodeElement.flag && Objects2.equal(this.key, nodeElement.key);
    }

    @Override
    public void setState(ModifierNode2 modifierNode) {
        NodeStateImpl nodeState = (NodeStateImpl) modifierNode;
        nodeState.el = this.el;
        nodeState.flag = this.flag;
        nodeState.callback = this.callback;
    }

    @Override
    public int hashCode() {
        // Calls key.hashCode directly, so key must be non-null when the element is hashed.
        return this.key.hashCode() + HashUtils.combineHash(this.el.hashCode() * 31, 31, this.flag);
    }

    @Override
    public ModifierNode2 getState() {
        NodeStateImpl nodeState = new NodeStateImpl();
        nodeState.el = this.el;
        nodeState.flag = this.flag;
        nodeState.callback = this.callback;
        return nodeState;
    }
}
