/*
 * A modifier element that pairs a ScrollState key with a NodeFactory and uses both for equality
 * and hashing. getState builds a ModifierNodeState around a fresh StateNode made by the factory
 * from the key and attaches it. setState updates an existing state in place: it detaches the old
 * node, then stores and attaches a new one built the same way.
 */
package unnamed;

final class NodeElement2 extends AbstractStateHolder {

    public final ScrollState key;
    public final NodeFactory factory;

    public NodeElement2(ScrollState key, NodeFactory factory) {
        this.key = key;
        this.factory = factory;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NodeElement2)) {
            return false;
        } else {
            NodeElement2 element = (NodeElement2) other;
            if (!Objects2.areEqual(this.key, element.key)) {
                return false;
            } else {
                return Objects2.areEqual(this.factory, element.factory);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Both key and factory must be non-null here, although equals accepts nulls through
        // Objects2.areEqual.
        return this.factory.hashCode() + this.key.hashCode() * 31;
    }

    @Override
    public final ModifierNode2 getState() {
        StateNode node = this.factory.create(this.key);
        ModifierNodeState modifierNodeState = new ModifierNodeState();
        modifierNodeState.node = node;
        modifierNodeState.attach(node);
        return modifierNodeState;
    }

    @Override
    public final void setState(ModifierNode2 element) {
        ModifierNodeState modifierNodeState = (ModifierNodeState) element;
        StateNode newNode = this.factory.create(this.key);
        StateNode oldNode = modifierNodeState.node;
        // The old node is detached before the field is overwritten, because after that this state
        // no longer refers to it.
        modifierNodeState.detach(oldNode);
        modifierNodeState.node = newNode;
        modifierNodeState.attach(newNode);
    }
}
