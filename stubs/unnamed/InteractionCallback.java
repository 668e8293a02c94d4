// Stands in for the hover/press tracking a clickable installs (ComposableFactory kind 2): it writes the pointer's
// interactions into an InteractionState. The stand-in delivers no pointer events, so it only holds the state.
package unnamed;

public final class InteractionCallback {
    public final int kind;
    public final InteractionState state;

    public InteractionCallback(int kind, InteractionState state) {
        this.kind = kind;
        this.state = state;
    }
}
