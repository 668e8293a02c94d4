/*
 * Scroll state that keeps a rectangle in view along one axis. adjustOffset records the limit for
 * offset. When the rectangle's top-left corner has moved since the last call, it shifts offset
 * just enough to bring the rectangle into the window from offset to offset plus scrollOffset. It
 * then clamps offset between 0 and that limit, and stores scrollOffset in anchorIndex.
 */
package unnamed;

public final class ScrollAnchor implements TextScrollerPosition {
    public static final EventCarrier saver = DelayHelper.saverOf(new StateSaveLambda(17), new ActionDispatcher(29));
    public final FloatSlot offset;
    public final FloatSlot viewport;
    public final IntStateSlot anchorIndex;
    public TextRect bounds;
    public long timestamp;
    public final MutableState orientationState;

    public ScrollAnchor(Orientation2 initialOrientation, float initialOffset) {
        offset = new FloatSlot(initialOffset);
        viewport = new FloatSlot(0.0f);
        anchorIndex = new IntStateSlot(0);
        bounds = TextRect.ZERO;
        timestamp = Millis.ZERO;
        MultiKindPolicy kind = MultiKindPolicy.structuralPolicyKind;
        orientationState = new MutableState2(initialOrientation);
    }

    public final void adjustOffset(Orientation2 orientation, TextRect relativeRect, int scrollOffset, int viewportSize) {
        // This is the limit for offset. For example, viewportSize 100 and scrollOffset 50 allow
        // offsets from 0 to 50.
        float maximum = viewportSize - scrollOffset;
        viewport.setValue(maximum);
        float newEdge;
        float newOffset = relativeRect.left;
        float currentOffset = relativeRect.top;
        // Only a change of the left or top coordinate triggers a shift. A rectangle that only
        // grows or shrinks from the same origin keeps the current offset, and bounds is not
        // updated.
        if (newOffset != bounds.left || currentOffset != bounds.top) {
            boolean vertical = orientation == Orientation2.Vertical;
            float newTrailingEdge = vertical ? currentOffset : newOffset;
            if (vertical) {
                newEdge = relativeRect.bottom;
            } else {
                newEdge = relativeRect.right;
            }
            float trailingEdge = offset.getValue();
            float leadingEdge = trailingEdge + (float) scrollOffset;
            float adjust = 0.0f;
            // If the end is past the window end, the end is aligned. If the start is before the
            // window start, the end is aligned when the rectangle is longer than the window and
            // the start is aligned otherwise. For example, offset 10, scrollOffset 50 and a
            // vertical rect from 70 to 80 give adjust 20 and offset 30.
            if (newEdge <= leadingEdge) {
                if (newTrailingEdge < trailingEdge) {
                    if (newEdge - newTrailingEdge > (float) scrollOffset) {
                        adjust = newEdge - leadingEdge;
                    } else if (newEdge - newTrailingEdge <= (float) scrollOffset) {
                        adjust = newTrailingEdge - trailingEdge;
                    }
                }
            } else {
                adjust = newEdge - leadingEdge;
            }
            offset.setValue(offset.getValue() + adjust);
            bounds = relativeRect;
        }
        // Clamping runs on every call, so a smaller limit also pulls an existing offset back.
        offset.setValue(DelayHelper.coerceIn(offset.getValue(), 0.0f, maximum));
        anchorIndex.setValue(scrollOffset);
    }
}
