// Stands in for a library type that its callers only name; members come as callers need them.
package unnamed;

public abstract class ScrollMetrics {
    public IntStateSlot positionState;

    public abstract int range();

    public abstract int position();

    public abstract int clamp(int position);
}
