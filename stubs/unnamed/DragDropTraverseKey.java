// Stands in for Compose UI's drag-and-drop traverse key under its short name: drop targets find each other by it.
package unnamed;

public final class DragDropTraverseKey {
    public static final Object C = new Object() {
        @Override
        public String toString() {
            return "DragAndDropTarget";
        }
    };

    private DragDropTraverseKey() {
    }
}
