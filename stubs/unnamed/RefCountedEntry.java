// Stands in for a shared entry that counts the composables holding it.
package unnamed;

public final class RefCountedEntry {
    public final Object key;
    public int refCount;

    public RefCountedEntry(Object key) {
        this.key = key;
    }
}
