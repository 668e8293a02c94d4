// Stands in for a library type that its callers only name: an event with a status (C0) and an orientation (j).
package unnamed;

public interface DragStatusEvent {
    String C0();

    ScrollOrientation j();
}
