// Stands in for the image loader's (coil's) Uri: an image address whose scheme and path choose its fetcher.
package unnamed;

public final class ImageUri {
    public final String scheme;
    public final String path;

    public ImageUri(String scheme, String path) {
        this.scheme = scheme;
        this.path = path;
    }
}
