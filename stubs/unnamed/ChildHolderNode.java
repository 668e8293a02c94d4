// Stands in for Compose UI's DelegatingNode: a modifier node that hands its work to a chain of delegate nodes.
package unnamed;

public abstract class ChildHolderNode extends ModifierNode2 {
    /** The first delegate; the others follow it through child. */
    public ModifierNode2 delegate;

    /** delegate(node): appends node to this node's delegates and hands it back. */
    public final <T extends ModifierNode2> T managed(T node) {
        if (delegate == null) {
            delegate = node;
        } else {
            ModifierNode2 last = delegate;
            while (last.child != null) {
                last = last.child;
            }
            last.child = node;
        }
        node.parent = this;
        return node;
    }
}
