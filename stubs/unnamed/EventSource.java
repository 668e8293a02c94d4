// Stands in for a source that hands each event to its listener.
package unnamed;

public final class EventSource {
    public final y51 listener;

    public EventSource(y51 listener) {
        this.listener = listener;
    }
}
