// Stands in for the Compose runtime's Snapshot as a handle: the reads it reports to its observer.
package unnamed;

public abstract class SnapshotHandle {
    public abstract Observer getReadObserver();

    /** A read observer, under both function names the callers use. */
    public interface Observer extends SuspendFunction1, y51 {
    }
}
