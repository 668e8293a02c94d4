// Stands in for a Compose foundation drag state's holder of its velocity tracker.
package unnamed;

public final class VelocityHolder {
    public final VelocityTracker velocityTracker = new VelocityTracker();
}
