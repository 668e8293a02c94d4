// Stands in for a library entry of a CacheOwner's cache.
package unnamed;

public final class CachedEntry {
    public final CacheOwner owner;
    public boolean invalid;

    public CachedEntry(CacheOwner owner) {
        this.owner = owner;
    }
}
