// Stands in for a Compose UI type that its callers only name: what hands out the current snapshot of a store.
package unnamed;

public interface SnapshotProvider {
    LifecycleMerge takeSnapshot();
}
