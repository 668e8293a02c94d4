// Stands in for Compose foundation's TextDragObserver: what a text selection drag tells its observer.
package unnamed;

public interface DragCallbacks {
    void onRelease();

    void reset();

    void onCancel();

    void onStop();

    /** The drag starts at point (packed x/y) with the given selection adjustment. */
    void onDrag(long point, AdjustmentMode adjustment);

    /** The pointer moved by offset (packed x/y). */
    void onMove(long offset);
}
