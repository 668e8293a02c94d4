// Stands in for Compose text's typeface cache entry: the loaded typeface, null when loading failed.
package unnamed;

public final class FontCacheEntry {
    public final Object value;

    public FontCacheEntry(Object value) {
        this.value = value;
    }
}
