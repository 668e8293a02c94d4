// Stands in for coil-compose's request helpers: the request for a model (rememberImageRequest) and its check.
package unnamed;

public final class ImageRequestHelpers {
    private ImageRequestHelpers() {
    }

    public static ImageRequestData a(Object model, ComposerBase composer) {
        return model instanceof ImageRequestData ? (ImageRequestData) model : new ImageRequestData(model);
    }

    /** Rejects models an image request can't carry. */
    public static void c(ImageRequestData request) {
        if (request.data instanceof PainterRef) {
            throw new IllegalArgumentException("Painter models are not supported");
        }
    }
}
