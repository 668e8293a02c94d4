// Stands in for Compose UI's PointerInputChange (one pointer's change in an event) under the app's name.
package unnamed;

/**
 * Holds one pointer's change between two samples, with positions packed in longs; consume and a
 * only set the consumed flag, which starts from isInitiallyConsumed and is read by isConsumed.
 */
public final class Sample implements PointerInputChangeInfo {
    public final long id;
    public final long uptimeMillis;
    public final long position;
    public final boolean pressed;
    public final float pressure;
    public final long previousUptimeMillis;
    public final long previousPosition;
    public final boolean previousPressed;
    public final int type;
    public final long scrollDelta;
    public final float scaleFactor;
    public final long panOffset;
    private boolean consumed;

    public Sample(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis,
                  long previousPosition, boolean previousPressed, boolean isInitiallyConsumed, int type,
                  long scrollDelta, float scaleFactor, long panOffset) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.consumed = isInitiallyConsumed;
        this.type = type;
        this.scrollDelta = scrollDelta;
        this.scaleFactor = scaleFactor;
        this.panOffset = panOffset;
    }

    public void consume() {
        this.consumed = true;
    }

    @Override
    public void a() {
        consume();
    }

    @Override
    public long getA() {
        return this.id;
    }

    @Override
    public long getC() {
        return this.position;
    }

    @Override
    public int getI() {
        return this.type;
    }

    public boolean isConsumed() {
        return this.consumed;
    }
}
