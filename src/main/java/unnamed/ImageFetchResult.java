/*
 * Immutable fetch outcome that pairs image data with whether it was sampled and which origin
 * supplied it.
 */
package unnamed;

public final class ImageFetchResult implements FetchOutcome {
    public final ImageData image;
    public final boolean isSampled;
    public final DataOrigin dataSource;

    public ImageFetchResult(ImageData imageData, boolean isSampled, DataOrigin dataSource) {
        this.image = imageData;
        this.isSampled = isSampled;
        this.dataSource = dataSource;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // The image is compared with equals and the sampled flag by value, but the origin is
            // compared by reference.
            return (other instanceof ImageFetchResult) && this.image.equals(((ImageFetchResult) other).image) && this.isSampled == ((ImageFetchResult) other).isSampled && this.dataSource == ((ImageFetchResult) other).dataSource;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies the image hash by 31, combines it with the sampled flag, then adds the origin
        // hash, covering the three fields that equals compares.
        return this.dataSource.hashCode() + Utils.combineHashBoolean(this.image.hashCode() * 31, 31, this.isSampled);
    }

    @Override
    public final String toString() {
        return "ImageFetchResult(image=" + this.image + ", isSampled=" + this.isSampled + ", dataSource=" + this.dataSource + ")";
    }
}
