// Stands in for the image loader's (coil's) Fetcher.Factory: the fetcher for one kind of image data, or null when it is not that kind.
package unnamed;

public interface FetcherFactory {
    ImageFetcher create(Object data, ImageOptions options, Storage loader);
}
