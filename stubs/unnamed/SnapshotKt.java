// Stands in for the Compose runtime's snapshot functions over state records, on the stand-in's one global snapshot.
package unnamed;

public final class SnapshotKt {
    public static final Object lock = SnapshotGlobals.lock;

    private SnapshotKt() {
    }

    public static ActiveSnapshot currentSnapshot() {
        return GlobalSnapshot.INSTANCE;
    }

    /** The newest record valid in the current snapshot. */
    public static Snapshot readableRecord(Snapshot first) {
        return readableRecord(first, currentSnapshot().getId());
    }

    /** The newest record of the chain from first whose id is not above stamp. */
    public static Snapshot readableRecord(Snapshot first, long stamp) {
        Snapshot found = null;
        for (Snapshot r = first; r != null; r = r.next) {
            if (r.id <= stamp && (found == null || r.id > found.id)) {
                found = r;
            }
        }
        if (found == null) {
            throw new IllegalStateException("Reading a state that was created after the snapshot");
        }
        return found;
    }

    /** As readableRecord, and the read is recorded so a composition that read it recomposes on a write. */
    public static Snapshot readableRecordFor(Snapshot first, StateObject state) {
        Composer.recordRead(state);
        return readableRecord(first);
    }

    /** The record a write in snapshot goes to: readable itself when it belongs to snapshot, else a copy put first in the chain. */
    public static Snapshot writableRecord(Snapshot first, StateObject state, ActiveSnapshot snapshot, Snapshot readable) {
        if (readable.id == snapshot.getId()) {
            return readable;
        }
        Snapshot record = readable.create(snapshot.getId());
        record.next = state.getFirstStateRecord();
        state.setFirstStateRecord(record);
        return record;
    }

    /** writableRecord for the record readable in snapshot now. */
    public static Snapshot writableRecord(Snapshot first, StateObject state, ActiveSnapshot snapshot) {
        return writableRecord(first, state, snapshot, readableRecord(first));
    }

    public static void notifyWrite(ActiveSnapshot snapshot, StateObject state) {
        Composer.stateChanged(state);
    }
}
