// Stands in for Compose animation's Transition.DeferredAnimation: an animation of a transition created on first read.
package unnamed;

public class DeferredAnimation {
    public final TransitionHost controller;

    public DeferredAnimation(TransitionHost controller) {
        this.controller = controller;
    }
}
