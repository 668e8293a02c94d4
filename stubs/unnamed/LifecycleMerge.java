// Stands in for a Compose UI snapshot of a store: the store, the listener count seen when it was taken, and its entries.
package unnamed;

public class LifecycleMerge {
    public NoOpDelegate2 store;
    public int seenCount;
    public LifecycleFilter filter = new LifecycleFilter();
}
