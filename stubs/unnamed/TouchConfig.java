// Stands in for Compose UI's ViewConfiguration as clickables read it: how far a press may move before it is a drag, and the platform's double-tap and long-press timeouts.
package unnamed;

public final class TouchConfig {
    private final float touchSlop;

    public TouchConfig(float touchSlop) {
        this.touchSlop = touchSlop;
    }

    public float touchSlop() {
        return touchSlop;
    }

    public float getTouchSlop() {
        return touchSlop;
    }

    /** The longest gap between two presses that still makes them a double press (the platform's). */
    public long getDoubleTapTimeout() {
        return android.view.ViewConfiguration.getDoubleTapTimeout();
    }

    /** How long a press is held before it is a long press (the platform's). */
    public long getLongPressTimeout() {
        return android.view.ViewConfiguration.getLongPressTimeout();
    }
}
