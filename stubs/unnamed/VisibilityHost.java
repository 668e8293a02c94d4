// Stands in for Compose animation's MutableTransitionState as AnimatedVisibility(visibleState) reads it: the state it heads to.
package unnamed;

public interface VisibilityHost {
    Object getTargetState();
}
