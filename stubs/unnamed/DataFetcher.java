// Stands in for the image loader's (coil's) fetchers of image data in memory (kind 0 bytes, 1 a byte buffer, 2 a drawable), which their callers only make.
package unnamed;

public final class DataFetcher implements ImageFetcher {
    public final Object data;
    public final ImageOptions options;
    public final int kind;

    public DataFetcher(Object data, ImageOptions options, int kind) {
        this.data = data;
        this.options = options;
        this.kind = kind;
    }
}
