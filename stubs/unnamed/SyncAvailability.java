// Stands in for a sync screen's state as its manual-sync button reads it: whether a sync can run now.
package unnamed;

public final class SyncAvailability {
    public final boolean available;

    public SyncAvailability(boolean available) {
        this.available = available;
    }
}
