// Stands in for kotlin's MapBuilder as its entries read it: keys and values by slot, the modification count, and the read-only check.
package unnamed;

public class BuilderMap {
    public Object[] keys;
    // Allocated on the first value written.
    public Object[] values;
    public int modCount;
    public boolean isReadOnly;

    public BuilderMap(int capacity) {
        this.keys = new Object[capacity];
    }

    /** A built (read-only) map takes no more changes. */
    public final void checkIsMutable() {
        if (isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }
}
