// Stands in for Compose's LazyLayoutItemContentFactory: what composes an item of the provider, keyed by its index.
package unnamed;

public final class ComposableCache {
    public final Object saveableStateHolder;
    public final ValueProvider itemProvider;

    public ComposableCache(Object saveableStateHolder, ValueProvider itemProvider) {
        this.saveableStateHolder = saveableStateHolder;
        this.itemProvider = itemProvider;
    }
}
