// Stands in for Compose UI's placeable scope as a ruler reads it: the coordinates and the node being placed.
package unnamed;

public interface CoordinatesHolder {
    EditorState coordinates();

    Node layoutNode();

    /** A node of the tree whose owner is asked to lay out again. */
    final class Node {
        public final InsetsOwner owner;

        public Node(InsetsOwner owner) {
            this.owner = owner;
        }
    }

    interface InsetsOwner {
        void invalidate();
    }
}
