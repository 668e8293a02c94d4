// Stands in for the Compose runtime's MutableSnapshot: a snapshot that can be entered, nested, applied and disposed (Snapshots).
package unnamed;

public interface MutableSnapshotHandle {
    MutableSnapshotHandle takeNested(Object readObserver, Object writeObserver);

    /** Makes this the thread's current snapshot; the one it replaces is returned for SnapshotHandle.restore. */
    SnapshotHandle enter();

    SnapshotApplyResult apply();

    void dispose();
}
