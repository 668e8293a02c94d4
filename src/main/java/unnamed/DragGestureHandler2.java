/*
 * Tracks one drag gesture and forwards positions to a drag controller, but only while that
 * controller matches the id read from pointerStateSource. onDrag records the start point and the
 * layout's root offset. Each onMove adds its offset to an accumulated delta, corrects for how far
 * the layout itself moved, and asks the controller to seek to the result. A seek that succeeds
 * rebases the anchor and the root position and clears the delta; a rejected seek keeps
 * accumulating. reset and onCancel clear a matching controller and mark both positions
 * unspecified.
 */
package unnamed;

public final class DragGestureHandler2 implements DragCallbacks {
    public final StateSource pointerStateSource;
    public final StateSource sizeSource;
    public final DragController dragController;
    /**
     * Sum of move offsets since the last accepted seek; zeroed on drag start and after each
     * accepted seek.
     */
    public long accumulatedDelta;
    /**
     * Position of the last accepted seek target, or the drag start point.
     */
    public long anchorPosition;
    public AdjustmentMode dispatcher;
    /**
     * Holds the layout's root position at the last accepted update, not a time; used to subtract
     * layout movement from the target.
     */
    public long lastFrameTime;

    public DragGestureHandler2(StateSource pointerStateSource, StateSource sizeSource, DragController dragController) {
        this.pointerStateSource = pointerStateSource;
        this.sizeSource = sizeSource;
        this.dragController = dragController;
        // Packed pair of NaN coordinates: no position recorded yet.
        long unspecified = 9205357640488583168L;
        this.anchorPosition = unspecified;
        this.lastFrameTime = unspecified;
        this.accumulatedDelta = 0L;
        this.dispatcher = ElementKey.defaultAdjustment;
    }

    @Override
    public final void onRelease() {
    }

    @Override
    public final void reset() {
        // reset and onCancel have the same body: clear a matching controller, then mark both
        // positions unspecified.
        long id = ((Number) this.pointerStateSource.read()).longValue();
        DragController controller = this.dragController;
        if (DragControllers.matches(controller, id)) {
            controller.reset();
        }

        this.anchorPosition = 9205357640488583168L;
        this.lastFrameTime = 9205357640488583168L;
    }

    @Override
    public final void onCancel() {
        long id = ((Number) this.pointerStateSource.read()).longValue();
        DragController controller = this.dragController;
        if (DragControllers.matches(controller, id)) {
            controller.reset();
        }

        this.anchorPosition = 9205357640488583168L;
        this.lastFrameTime = 9205357640488583168L;
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDrag(long point, AdjustmentMode dispatcher) {
        this.dispatcher = dispatcher;
        Coordinates coordinates = (Coordinates) this.sizeSource.read();
        // With null coordinates the post is skipped but the delta may still be cleared below; with
        // detached coordinates the whole call returns early.
        if (coordinates != null) {
            if (!coordinates.isAttached()) {
                return;
            }

            AdjustmentMode mode = this.dispatcher;
            this.dragController.post(coordinates, point, mode, true);
            this.anchorPosition = point;
            this.lastFrameTime = coordinates.toRootPosition(0L);
        }

        long id = ((Number) this.pointerStateSource.read()).longValue();
        if (DragControllers.matches(this.dragController, id)) {
            this.accumulatedDelta = 0L;
        }
    }

    @Override
    public final void onMove(long offset) {
        Coordinates coordinates = (Coordinates) this.sizeSource.read();
        if (coordinates != null && coordinates.isAttached()) {
            long id = ((Number) this.pointerStateSource.read()).longValue();
            DragController controller = this.dragController;
            if (DragControllers.matches(controller, id)) {
                this.accumulatedDelta = PointerOrigin.plus(this.accumulatedDelta, offset);
                // How far the coordinates themselves moved since the last update.
                long moved = PointerOrigin.minus(coordinates.toRootPosition(0L), this.lastFrameTime);
                // Anchor plus delta, minus layout movement; for example anchor (10,0), delta (5,0)
                // and movement (2,0) give target (13,0).
                long target = PointerOrigin.minus(PointerOrigin.plus(this.anchorPosition, this.accumulatedDelta), moved);
                // If the seek is rejected, the state is kept, so the next move adds to the same
                // delta.
                if (controller.seekWithin(coordinates, target, this.anchorPosition, this.dispatcher, true)) {
                    this.anchorPosition = target;
                    this.lastFrameTime = coordinates.toRootPosition(0L);
                    this.accumulatedDelta = 0L;
                }
            }
        }
    }
}
