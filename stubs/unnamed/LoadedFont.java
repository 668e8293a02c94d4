// Stands in for Compose text's TypefaceResult.Immutable: a typeface known at once.
package unnamed;

public final class LoadedFont {
    public final Object value;
    public final boolean cacheable;

    public LoadedFont(Object value, boolean cacheable) {
        this.value = value;
        this.cacheable = cacheable;
    }
}
