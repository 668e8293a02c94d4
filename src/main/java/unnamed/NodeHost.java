package unnamed;

/**
 * What owns a tree of modifier nodes: the node at its root, or null before there is one.
 */
public interface NodeHost {
    ModifierNode rootNode();

    /** Takes focus back to the root when the tree has no focused node left. */
    void reset();
}
