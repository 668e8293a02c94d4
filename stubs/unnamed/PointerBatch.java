// Stands in for Compose UI's InternalPointerEvent: the pointer changes of one event by pointer id, and the event they came from.
package unnamed;

public final class PointerBatch {
    public final LongSparseMap changes;
    public final EventCarrier carrier;

    public PointerBatch(LongSparseMap changes, EventCarrier carrier) {
        this.changes = changes;
        this.carrier = carrier;
    }
}
