// Stands in for Compose UI's LayoutNode as the nodes beside it call it: a node of the tree whose layer can be redrawn.
package unnamed;

public interface LayoutNode {
    void invalidateLayer();
}
