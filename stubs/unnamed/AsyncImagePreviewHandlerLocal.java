// Stands in for coil-compose's LocalAsyncImagePreviewHandler (none unless provided).
package unnamed;

public final class AsyncImagePreviewHandlerLocal {
    public static final CompositionLocal a = new CompositionLocal(() -> null);

    private AsyncImagePreviewHandlerLocal() {
    }
}
