// Stands in for a source that hands each event to its listener.
package unnamed;

public final class EventSource {
    public final SingleArgLambda listener;

    public EventSource(SingleArgLambda listener) {
        this.listener = listener;
    }
}
