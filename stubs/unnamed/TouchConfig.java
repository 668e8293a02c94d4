// Stands in for Compose UI's ViewConfiguration as clickables read it: how far a press may move before it is a drag.
package unnamed;

public final class TouchConfig {
    private final float touchSlop;

    public TouchConfig(float touchSlop) {
        this.touchSlop = touchSlop;
    }

    public float touchSlop() {
        return touchSlop;
    }
}
