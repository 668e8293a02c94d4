package unnamed;

/**
 * The updater's event sink: what it emits (install requests and results) goes to events, which the
 * UI collects. owner is the container it was built for.
 */
public final class SyncEngine {
    public final Object owner;
    public final int kind;
    public final EventFlow events = ComposeUtils2.createSharedFlow(8, 5, null);

    public SyncEngine(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** Never suspends: with no room in the buffer and no collector the event is dropped. */
    public final boolean emit(Object event) {
        return events.tryEmit(event);
    }
}
