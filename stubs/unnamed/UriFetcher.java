// Stands in for the image loader's (coil's) fetchers of an address (kind 0 asset, 1 content, 2 data, 3 file, 4 jar entry, 5 resource), which their callers only make.
package unnamed;

public final class UriFetcher implements ImageFetcher {
    public final ImageUri uri;
    public final ImageOptions options;
    public final int kind;

    public UriFetcher(ImageUri uri, ImageOptions options, int kind) {
        this.uri = uri;
        this.options = options;
        this.kind = kind;
    }
}
