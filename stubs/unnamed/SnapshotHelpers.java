// Stands in for the Compose runtime's Snapshot.withoutReadObservation pieces and kotlin.ranges' coerceIn. The stand-in's
// state is not snapshot-isolated, so no snapshot is ever current and there is no read observation to suspend.
package unnamed;

public final class SnapshotHelpers {
    private SnapshotHelpers() {
    }

    public static long coerceIn(long value, long min, long max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }

    public static SnapshotHandle currentThreadSnapshot() {
        return null;
    }

    public static SnapshotHandle makeCurrentNonObservable(SnapshotHandle snapshot) {
        return snapshot;
    }

    public static void restoreNonObservable(SnapshotHandle snapshot, SnapshotHandle previous, Object readObserver) {
    }
}
