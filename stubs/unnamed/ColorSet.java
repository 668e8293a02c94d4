// Stands in for a theme's colour set, which a theme cache key hashes by its key.
package unnamed;

public abstract class ColorSet {
    public final Object key;

    protected ColorSet(Object key) {
        this.key = key;
    }
}
