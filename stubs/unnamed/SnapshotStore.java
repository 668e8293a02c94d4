// Stands in for the Compose runtime's snapshot record functions as a derived state's record calls them: the snapshot
// lock (SnapshotKt's) and the record a reader sees.
package unnamed;

public final class SnapshotStore {
    public static final Object lock = SnapshotKt.lock;

    private SnapshotStore() {
    }

    /** The newest record of the chain from first that is valid in reader (its id not above reader's stamp). */
    public static Snapshot readable(Snapshot first, StateReader reader) {
        return SnapshotKt.readableRecord(first, reader.getStamp());
    }
}
