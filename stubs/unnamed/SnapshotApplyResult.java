// Stands in for the Compose runtime's SnapshotApplyResult: whether a snapshot's changes were applied.
package unnamed;

public final class SnapshotApplyResult {
    public final boolean succeeded;

    public SnapshotApplyResult(boolean succeeded) {
        this.succeeded = succeeded;
    }

    public void check() {
        if (!succeeded) {
            throw new IllegalStateException("Unable to apply the snapshot: it was disposed");
        }
    }
}
