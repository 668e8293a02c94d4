// Stands in for Compose animation's Transition.Segment: the state a transition leaves and the one it heads to.
package unnamed;

public interface StateSegment {
    Object initial();

    Object target();
}
