// Stands in for coil's AsyncImagePainter.Input: loader, request and context, compared by value.
package unnamed;

import java.util.Objects;

public final class dn {
    public final m13 imageLoader;
    public final fh1 request;
    public final cn context;

    public dn(m13 imageLoader, fh1 request, cn context) {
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
