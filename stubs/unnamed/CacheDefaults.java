// Stands in for androidx.collection's emptyLongObjectMap().
package unnamed;

public final class CacheDefaults {
    public static final Cache DEFAULT = new Cache();

    private CacheDefaults() {
    }
}
