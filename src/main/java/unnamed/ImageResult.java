/*
 * Pairs an image handle with a map of extras, passing the map through immutableMapOf at
 * construction and comparing both parts by value.
 */
package unnamed;

import java.util.Map;

public final class ImageResult {

    public final ImageHandle image;

    public final Map extras;

    public ImageResult(ImageHandle image, Map map) {
        this.image = image;
        this.extras = TimelineUiUtils.immutableMapOf(map);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageResult) || !Objects2.equal(this.image, ((ImageResult) o).image) || !Objects2.equal(this.extras, ((ImageResult) o).extras)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Needs a non-null image; the extras hash as a map, so equal entries give equal hashes.
        return (this.image.hashCode() * 31) + this.extras.hashCode();
    }

    public String toString() {
        // Prints under the label Value rather than the class name.
        return "Value(image=" + this.image + ", extras=" + this.extras + ")";
    }
}
