// Stands in for Compose foundation's lazy-grid span lookup: how many slots a line has and each item's span.
package unnamed;

public abstract class SpanLookup {
    public int slotCount;

    public abstract int spanOf(int index);
}
