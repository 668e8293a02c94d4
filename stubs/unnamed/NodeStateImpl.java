// Stands in for the Compose modifier node that NodeElement creates and updates: it holds the element's kind, flag and callback.
package unnamed;

public final class NodeStateImpl extends ModifierNode2 {
    public NodeKind el;
    public boolean flag;
    public TwoArgFunction callback;
}
