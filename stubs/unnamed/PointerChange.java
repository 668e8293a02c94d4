// Stands in for Compose UI's PointerInputChange: where a pointer is now and was at the last event (packed offsets),
// and whether a handler consumed the change.
package unnamed;

public final class PointerChange {
    public final long position;
    public final long previousPosition;
    public boolean consumed;

    public PointerChange(long position) {
        this(position, position);
    }

    public PointerChange(long position, long previousPosition) {
        this.position = position;
        this.previousPosition = previousPosition;
    }

    public void consume() {
        consumed = true;
    }
}
