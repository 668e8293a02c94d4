// Stands in for a scroll delta gathered between frames.
package unnamed;

public class ScrollAccumulator {
    public float pendingDelta;
}
