// Stands in for Compose's SubcomposeLayoutState: the state a subcomposing layout keeps, with its reuse policy.
package unnamed;

public final class SnapshotRef {
    public final ItemReusePolicy policy;

    public SnapshotRef(ItemReusePolicy policy) {
        this.policy = policy;
    }
}
