// Stands in for coil-compose's request helpers: the request for a model (rememberImageRequest) and its check.
package unnamed;

public final class wj4 {
    private wj4() {
    }

    public static fh1 a(Object model, y61 composer) {
        return model instanceof fh1 ? (fh1) model : new fh1(model);
    }

    /** Rejects models an image request can't carry. */
    public static void c(fh1 request) {
        if (request.data instanceof xo2) {
            throw new IllegalArgumentException("Painter models are not supported");
        }
    }
}
