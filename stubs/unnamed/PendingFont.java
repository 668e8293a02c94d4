// Stands in for Compose text's TypefaceResult.Async: the loader whose state changes when the fonts arrive.
package unnamed;

public final class PendingFont {
    public final Object loader;

    public PendingFont(Object loader) {
        this.loader = loader;
    }
}
