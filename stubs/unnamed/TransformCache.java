// Stand-in for Compose graphics' cache of color space connectors, keyed by the two space ids.
package unnamed;

public final class TransformCache {
    public static final FlatHashTable cache = new FlatHashTable();

    private TransformCache() {
    }
}
