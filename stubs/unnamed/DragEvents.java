// Stands in for Compose UI's DragAndDropEvent helpers: where the drag is in the root. The stand-in delivers no drag
// events with positions, so every event is at the origin.
package unnamed;

public final class DragEvents {
    private DragEvents() {
    }

    public static long positionInRoot(DropEvent event) {
        return 0L;
    }
}
