/*
 * Layout modifier that holds its child at a fixed ratio, where scale is width divided by height.
 * measure tries four derived sizes, based on max width, max height, min width and min height. It
 * tries them first with a check that they fit the constraints and then again without that check,
 * and fixes the child to the first non-zero result. Each size is packed into a long with width in
 * the high 32 bits and height in the low 32 bits, and 0 means no fit. Intrinsic sizes follow the
 * same ratio whenever the given dimension is finite.
 */
package unnamed;

public final class ScaleMeasure extends ModifierNode2 implements LayoutModifierNode {
    public float scale;

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        // A finite height gives the width by the ratio: height 200 with scale 1.5 gives 300. An
        // unbounded height falls back to the child's min intrinsic width.
        if (i != Integer.MAX_VALUE) {
            return Math.round(i * this.scale);
        }
        return measurable.minIntrinsicWidth(i);
    }

    /**
     * Derives width from the max height: max height 200 with scale 1.5 gives 300 and packs (300,
     * 200). The result is 0 when the max height is unbounded, when the rounded width is 0 or less,
     * or when z is true and the size falls outside the constraints.
     */
    public final long widthToHeightBounded(long j, boolean z) {
        int maxHeight = Constraints.getMaxHeight(j);
        if (maxHeight != Integer.MAX_VALUE) {
            int roundToInt = Math.round(maxHeight * this.scale);
            if (roundToInt > 0 && (!z || CoroutineLauncher.fitsConstraints(roundToInt, maxHeight, j))) {
                // width in the high 32 bits, height in the low 32 bits
                return (long) roundToInt << 32 | maxHeight & 0xffffffffL;
            }
        }
        return 0L;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        if (i != Integer.MAX_VALUE) {
            return Math.round(i * this.scale);
        }
        return measurable.maxIntrinsicWidth(i);
    }

    /**
     * Derives height from the max width: max width 300 with scale 1.5 gives 200 and packs (300,
     * 200). The same rules for returning 0 apply as in widthToHeightBounded.
     */
    public final long heightToWidthBounded(long j, boolean z) {
        int maxWidth = Constraints.getMaxWidth(j);
        if (maxWidth != Integer.MAX_VALUE) {
            int roundToInt = Math.round(maxWidth / this.scale);
            if (roundToInt > 0 && (!z || CoroutineLauncher.fitsConstraints(maxWidth, roundToInt, j))) {
                return (long) maxWidth << 32 | roundToInt & 0xffffffffL;
            }
        }
        return 0L;
    }

    /**
     * Uses the min height and has no check for an unbounded value; a min height of 0 gives width
     * 0, which is rejected.
     */
    public final long scaleWidthToHeight(long j, boolean z) {
        int minHeight = Constraints.getMinHeight(j);
        int roundToInt = Math.round(minHeight * this.scale);
        if (roundToInt <= 0 || (z && !CoroutineLauncher.fitsConstraints(roundToInt, minHeight, j))) {
            return 0L;
        }
        return (long) roundToInt << 32 | minHeight & 0xffffffffL;
    }

    /**
     * Uses the min width; a min width of 0 gives height 0, which is rejected, so even the loose
     * pass can end with no candidate.
     */
    public final long scaleHeightToWidth(long j, boolean z) {
        int minWidth = Constraints.getMinWidth(j);
        int roundToInt = Math.round(minWidth / this.scale);
        if (roundToInt <= 0 || (z && !CoroutineLauncher.fitsConstraints(minWidth, roundToInt, j))) {
            return 0L;
        }
        return (long) minWidth << 32 | roundToInt & 0xffffffffL;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j) {
        // try the max constraints, then the min ones, first strictly within the constraints and then loosely
        long heightToWidthBounded = heightToWidthBounded(j, true);
        if (PackedValue.isEqual(heightToWidthBounded, 0L)) {
            heightToWidthBounded = widthToHeightBounded(j, true);
            if (PackedValue.isEqual(heightToWidthBounded, 0L)) {
                heightToWidthBounded = scaleHeightToWidth(j, true);
                if (PackedValue.isEqual(heightToWidthBounded, 0L)) {
                    heightToWidthBounded = scaleWidthToHeight(j, true);
                    if (PackedValue.isEqual(heightToWidthBounded, 0L)) {
                        heightToWidthBounded = heightToWidthBounded(j, false);
                        if (PackedValue.isEqual(heightToWidthBounded, 0L)) {
                            heightToWidthBounded = widthToHeightBounded(j, false);
                            if (PackedValue.isEqual(heightToWidthBounded, 0L)) {
                                heightToWidthBounded = scaleHeightToWidth(j, false);
                                if (PackedValue.isEqual(heightToWidthBounded, 0L)) {
                                    heightToWidthBounded = scaleWidthToHeight(j, false);
                                    if (PackedValue.isEqual(heightToWidthBounded, 0L)) {
                                        heightToWidthBounded = 0;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // When every candidate is 0, the child is measured with the incoming constraints unchanged
        // and the ratio is not imposed.
        if (!PackedValue.isEqual(heightToWidthBounded, 0L)) {
            int width = (int) (heightToWidthBounded >> 32);
            int height = (int) (0xffffffffL & heightToWidthBounded);
            // Both unpacked halves are checked to be non-negative before exact constraints are
            // built from them.
            if (!(width >= 0 & height >= 0)) {
                ArgumentChecks.throwIllegalArgument("width and height must be >= 0");
            }
            // Min equals max in both directions, so the child must take exactly the chosen size.
            j = ConstraintsFactory.fixed(width, width, height, height);
        }
        SizedLayoutNode placeable = measurable.measure(j);
        // The layout reports the size the child actually measured, which under fixed constraints
        // is the chosen size.
        int i = placeable.width;
        int i2 = placeable.height;
        ScrollStateAction scrollStateAction = new ScrollStateAction(placeable, 1);
        return measureScope.layout(i, i2, EmptyAlignmentLines.EMPTY, scrollStateAction);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        // Height from width divides by the scale: width 300 with scale 1.5 gives 200, and an
        // unbounded width falls back to the child's intrinsic height.
        if (i != Integer.MAX_VALUE) {
            return Math.round(i / this.scale);
        }
        return measurable.minIntrinsicHeight(i);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        if (i != Integer.MAX_VALUE) {
            return Math.round(i / this.scale);
        }
        return measurable.maxIntrinsicHeight(i);
    }
}
