// Stands in for Compose UI's DelegatingNode: a modifier node that hands its work to a chain of delegate nodes.
package unnamed;

public abstract class ChildHolderNode extends ModifierNode2 {
    /** The first delegate; the others follow it through child. */
    public ModifierNode2 delegate;
}
