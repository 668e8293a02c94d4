// Stands in for the Compose runtime's Snapshot as a handle: the reads it reports to its observer.
package unnamed;

public abstract class SnapshotHandle {
    public abstract Observer getReadObserver();

    /** Makes previous the thread's current snapshot again (after MutableSnapshotHandle.enter). */
    public static void restore(SnapshotHandle previous) {
        Snapshots.restore(previous);
    }

    /** A read observer, under both function names the callers use. */
    public interface Observer extends SuspendFunction1, SingleArgLambda {
    }
}
