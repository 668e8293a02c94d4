// Stands in for a theme's type set, which a theme cache key hashes by its key.
package unnamed;

public abstract class TypeSet {
    public final Object key;

    protected TypeSet(Object key) {
        this.key = key;
    }
}
