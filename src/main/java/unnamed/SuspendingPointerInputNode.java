package unnamed;

/**
 * A node that takes pointer events: one call per pass, a cancel when input is lost, and the touch
 * padding it asks for beyond its bounds (NONE unless it says otherwise).
 */
public interface SuspendingPointerInputNode {
    void onPointerEvent(TouchEventState event, Dispatchers2 pass, long bounds);

    void onCancel();

    default void onPointerInputChange() {
    }

    default long getPadding() {
        return TouchBoundsExpansion.NONE;
    }
}
