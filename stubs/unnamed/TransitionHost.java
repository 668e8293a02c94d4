// Stands in for Compose animation's Transition: whether it is being seeked (driven directly) and its current segment.
package unnamed;

public interface TransitionHost {
    boolean isDirect();

    StateSegment currentSegment();
}
