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

    /** Takes node as a delegate (once); it is attached at once when this node already is. */
    public final void delegateTo(ModifierNode2 node) {
        if (node.parent != this) {
            managed(node);
        }
        if (isAttached && !node.isAttached) {
            node.attach();
        }
    }

    /** Lets a delegate go: detached if it was attached, and taken out of this node's delegates. */
    public final void undelegate(ModifierNode2 node) {
        if (node.isAttached) {
            node.detach();
        }
        if (delegate == node) {
            delegate = node.child;
        } else {
            for (ModifierNode2 each = delegate; each != null; each = each.child) {
                if (each.child == node) {
                    each.child = node.child;
                    break;
                }
            }
        }
        node.child = null;
        node.parent = null;
    }
}
