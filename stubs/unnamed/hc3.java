// Stands in for Compose UI's drag-and-drop traverse key under its short name: drop targets find each other by it.
package unnamed;

public final class hc3 {
    public static final Object C = new Object() {
        @Override
        public String toString() {
            return "DragAndDropTarget";
        }
    };

    private hc3() {
    }
}
