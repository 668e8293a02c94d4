/*
 * Clamps packed float pairs to a rectangle taken from the two EditorState bounds, moves them
 * between those bounds' coordinate spaces, and then queries the TextLayout. Each position is a
 * long with x's float bits in the high 32 bits and y's float bits in the low 32. Until leftBound
 * is assigned, or while a bound is detached, the mapping methods return their input unchanged and
 * clamp uses TextRect.ZERO.
 */
package unnamed;

/**
 * Converts packed (x, y) positions between two layout coordinate spaces and
 * clamps them to the visible bounds of the inner layout.
 */
public final class ClampedMapper {
    public final TextLayout scale;
    /**
     * Starts as null and is assigned from outside. clamp, mapToBounds and unmapFromBounds all
     * check it before using it.
     */
    public EditorState leftBound;
    public EditorState rightBound;

    public ClampedMapper(TextLayout scale, EditorState rightBound) {
        this.scale = scale;
        this.leftBound = null;
        this.rightBound = rightBound;
    }

    /**
     * Clamps a packed position to the bounds of {@code leftBound} as seen from
     * {@code rightBound}; falls back to an empty rectangle when they are unavailable.
     */
    public final long clamp(long ts) {
        final EditorState leftModel = this.leftBound;
        // Every fallback path keeps TextRect.ZERO: no leftBound, a detached leftBound, no
        // rightBound, or a null box. Positions then collapse onto that rectangle's edges.
        TextRect rect = TextRect.ZERO;
        if (leftModel != null) {
            TextRect bounds;
            if (leftModel.isAttached()) {
                final EditorState rightModel = this.rightBound;
                if (rightModel != null) {
                    bounds = rightModel.localBoundingBoxOf(leftModel, true);
                } else {
                    bounds = null;
                }
            } else {
                bounds = TextRect.ZERO;
            }
            if (bounds != null) {
                rect = bounds;
            }
        }

        int rawX = (int) (ts >> 32);
        float x = rect.left;
        // An x below left snaps to left, an x above right snaps to right, and anything else is
        // kept. For example, with left 0 and right 100, x 150 becomes 100 and x -5 becomes 0. A
        // NaN fails both comparisons, so it passes through unchanged.
        if (!(Float.intBitsToFloat(rawX) < x)) {
            x = rect.right;
            if (!(Float.intBitsToFloat(rawX) > x)) {
                x = Float.intBitsToFloat(rawX);
            }
        }
        int rawY = (int) (ts & 0xffffffffL);
        float y = rect.top;
        if (!(Float.intBitsToFloat(rawY) < y)) {
            y = rect.bottom;
            if (!(Float.intBitsToFloat(rawY) > y)) {
                y = Float.intBitsToFloat(rawY);
            }
        }
        // The mask stops a negative y bit pattern from sign-extending into the high half, where it
        // would overwrite x.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * When clamped is true, the point is first pulled into the bounds. In both cases it is mapped
     * into leftBound's space before the layout looks up a character offset.
     */
    public final int indexOf(long ts, boolean clamped) {
        long offset = mapToBounds(clamped ? clamp(ts) : ts);
        return scale.paragraphs.getOffsetForPosition(offset);
    }

    /**
     * Returns true only when the clamped, mapped x lies between lineLeft and lineRight, inclusive,
     * of the line found at the mapped y.
     */
    public final boolean isInRange(long ts) {
        long local = mapToBounds(clamp(ts));
        float localY = Float.intBitsToFloat((int) (0xffffffffL & local));
        TextLayout scale = this.scale;
        int line = scale.paragraphs.getLineForVertical(localY);
        int rawX = (int) (local >> 32);
        return Float.intBitsToFloat(rawX) >= scale.lineLeft(line)
               && Float.intBitsToFloat(rawX) <= scale.lineRight(line);
    }

    /**
     * Converts only when both bounds are non-null and attached, by calling
     * leftBound.localPositionOf(rightBound, ts). unmapFromBounds swaps the receiver and the
     * argument.
     */
    public final long mapToBounds(long ts) {
        final EditorState model = this.leftBound;
        if (model == null) {
            return ts;
        }
        if (!model.isAttached()) {
            return ts;
        } else {
            final EditorState modelA = this.rightBound;
            if (modelA == null) {
                return ts;
            } else {
                if (!modelA.isAttached()) {
                    return ts;
                } else {
                    return model.localPositionOf(modelA, ts);
                }
            }
        }
    }

    public final long unmapFromBounds(long ts) {
        final EditorState model = this.leftBound;
        if (model == null) {
            return ts;
        }
        if (!model.isAttached()) {
            return ts;
        } else {
            final EditorState modelA = this.rightBound;
            if (modelA == null) {
                return ts;
            } else {
                if (!modelA.isAttached()) {
                    return ts;
                } else {
                    return modelA.localPositionOf(model, ts);
                }
            }
        }
    }
}
