// Stands in for Compose's LazyLayoutItemReusePolicy: which composed items a lazy layout may keep for reuse.
package unnamed;

public final class ItemReusePolicy {
    public final ComposableCache factory;

    public ItemReusePolicy(ComposableCache factory) {
        this.factory = factory;
    }
}
