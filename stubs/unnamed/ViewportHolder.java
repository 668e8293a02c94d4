// Stands in for the Compose runtime's CompositionContextHolder: keeps a remembered composition context.
package unnamed;

public final class ViewportHolder {
    public final ViewportState state;

    public ViewportHolder(ViewportState state) {
        this.state = state;
    }
}
