// Stands in for coil's AsyncImagePainter.Input: loader, request and context, compared by value.
package unnamed;

import java.util.Objects;

public final class dn {
    public final ImageLoaderHandle imageLoader;
    public final ImageRequestData request;
    public final cn context;

    public dn(ImageLoaderHandle imageLoader, ImageRequestData request, cn context) {
        this.imageLoader = imageLoader;
        this.request = request;
        this.context = context;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof dn && imageLoader == ((dn) o).imageLoader && Objects.equals(request.data, ((dn) o).request.data)
                && context == ((dn) o).context;
    }

    @Override
    public int hashCode() {
        return Objects.hash(imageLoader, request.data, context);
    }
}
