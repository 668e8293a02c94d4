// Stands in for Compose's LazyLayoutPrefetchState as a nested prefetch scope reads it: the handle provider and the
// constraints its requests are measured with.
package unnamed;

public abstract class CollectorSource {
    public SlotHolder holder;
    public DrawParams drawParams;
}
