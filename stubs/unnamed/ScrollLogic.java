// Stands in for Compose foundation's ScrollingLogic: maps a float delta on its axis to a packed offset and back, reverses it when asked, and scrolls its scope.
package unnamed;

public abstract class ScrollLogic {
    public Object scope;
    public Orientation2 orientation = Orientation2.Vertical;
    public boolean reverseDirection;

    public long toOffset(float delta) {
        return orientation == Orientation2.Horizontal ? PointerOrigin.pack(delta, 0.0F) : PointerOrigin.pack(0.0F, delta);
    }

    public float toFloat(long offset) {
        return orientation == Orientation2.Horizontal ? PointerOrigin.x(offset) : PointerOrigin.y(offset);
    }

    public float reverseIfNeeded(float delta) {
        return reverseDirection ? -delta : delta;
    }

    /** Scrolls by delta from the given source; answers the part taken. */
    public abstract long performScroll(Object scope, long delta, int source);
}
