// Stands in for coil's AsyncImagePainter. The stand-in loads no pixels: the painter keeps its input, and its state
// stays empty (not an hn success).
package unnamed;

public final class jn implements PainterRef {
    /** The default transform: the state as it is. */
    public static final zh y = state -> state;

    public AppCoroutineScope q;
    public zh r;
    public Object s;
    public ln t;
    public dn u;
    public boolean n;
    public final PainterStateFlow v = new PainterStateFlow(null);
    public final PainterStateFlow x = new PainterStateFlow(null);

    public jn(dn input) {
        this.u = input;
    }

    /** Restarts the load for the current input; with nothing to load, the state stays empty. */
    public void k() {
        x.f.setValue(null);
    }

    @Override
    public String toString() {
        return u == null ? "image" : u.request.toString();
    }
}
