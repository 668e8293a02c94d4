// Stands in for the image loader's (coil's) SizeResolver; DEFAULT asks for the image's original size.
package unnamed;

public final class ImageSizeResolver {
    public static final ImageSizeResolver DEFAULT = new ImageSizeResolver();

    private ImageSizeResolver() {
    }
}
