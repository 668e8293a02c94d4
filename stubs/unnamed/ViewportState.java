// Stands in for the Compose runtime's CompositionContextImpl: a context child compositions are built under. The stand-in
// has no context apart from its composer, so it keeps the composer and the composition locals it last provided.
package unnamed;

public final class ViewportState {
    public final Composer2 composer;
    public final MutableState2 locals = new MutableState2(null);

    public ViewportState(Composer2 composer) {
        this.composer = composer;
    }
}
