/*
 * Layout and draw node that sizes its content from a Painter and draws the painter, scaled and
 * aligned, beneath that content. measurePainter turns incoming constraints into tighter ones using
 * the painter's intrinsic size, sizeToIntrinsics and contentScale, and measure and all four
 * intrinsic methods go through it. bind repeats the scaling against the actual canvas size, shifts
 * the canvas by the alignment offset, draws the painter and then the child content. Sizes are
 * packed longs with the width's float bits in the high half and the height's in the low half.
 */
package unnamed;

public final class PainterModifier extends ModifierNode2 implements LayoutModifierNode, ViewCallbacks {
    public Painter painter;
    public boolean sizeToIntrinsics;
    public Alignment alignment;
    public ContentScale contentScale;
    public float alpha;
    public ColorFilterSpec colorFilter;

    /**
     * An unspecified size reports false. Otherwise the sign bit is cleared and the raw bits must
     * be below the infinity bit pattern, so NaN or infinite heights also count as not finite.
     */
    public static boolean hasFiniteHeight(long j) {
        if (!PackedSize.isEqual(j, 9205357640488583168L)) {
            float height = Float.intBitsToFloat((int) (j & 4294967295L));
            return (Float.floatToRawIntBits(height) & 2147483647) < 2139095040;
        } else {
            return false;
        }
    }

    /**
     * Same test as hasFiniteHeight, applied to the high 32 bits that hold the width.
     */
    public static boolean hasFiniteWidth(long j) {
        if (!PackedSize.isEqual(j, 9205357640488583168L)) {
            float width = Float.intBitsToFloat((int) (j >> 32));
            return (Float.floatToRawIntBits(width) & 2147483647) < 2139095040;
        } else {
            return false;
        }
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }

    public final boolean hasIntrinsicSize() {
        // True only when sizing to intrinsics is requested and the painter reports a specified
        // size.
        return sizeToIntrinsics && painter.getIntrinsicSize() != 9205357640488583168L;
    }

    public final long measurePainter(long constraints) {
        boolean hasBoundedDimens = LayoutConstraints.hasBoundedWidth(constraints) && LayoutConstraints.hasBoundedHeight(constraints);
        boolean hasFixedDimens = LayoutConstraints.hasFixedWidth(constraints) && LayoutConstraints.hasFixedHeight(constraints);
        // Without a usable intrinsic size and with bounded constraints, or with fixed constraints
        // in both axes, the painter cannot change the size. Constraints derived from the maximum
        // width and height are returned directly.
        if (!hasIntrinsicSize() && hasBoundedDimens || hasFixedDimens) {
            return LayoutConstraints.copy(constraints, LayoutConstraints.getMaxWidth(constraints), 0, LayoutConstraints.getMaxHeight(constraints), 0, 10);
        }
        long intrinsicSize = painter.getIntrinsicSize();
        // An infinite or unspecified intrinsic dimension falls back to the minimum constraint in
        // that axis.
        int width = hasFiniteWidth(intrinsicSize) ? Math.round(Float.intBitsToFloat((int) (intrinsicSize >> 32))) : LayoutConstraints.getMinWidth(constraints);
        int height = hasFiniteHeight(intrinsicSize) ? Math.round(Float.intBitsToFloat((int) (intrinsicSize & 4294967295L))) : LayoutConstraints.getMinHeight(constraints);
        int constrainedWidth = ConstraintsFactory.constrainWidth(width, constraints);
        int constrainedHeight = ConstraintsFactory.constrainHeight(height, constraints);
        long widthBits = Float.floatToRawIntBits(constrainedWidth);
        long size = Float.floatToRawIntBits(constrainedHeight) & 4294967295L | widthBits << 32;
        // The source size keeps the finite intrinsic dimensions and fills the others from the
        // constrained size, then contentScale scales it toward the constrained box. Example: a
        // 100x50 source scaled by 1.5 in both axes becomes 150x75, which is then rounded and
        // clamped to the constraints.
        if (hasIntrinsicSize()) {
            float srcWidth = !hasFiniteWidth(painter.getIntrinsicSize()) ? Float.intBitsToFloat((int) (size >> 32)) : Float.intBitsToFloat((int) (painter.getIntrinsicSize() >> 32));
            float srcHeight = !hasFiniteHeight(painter.getIntrinsicSize()) ? Float.intBitsToFloat((int) (size & 4294967295L)) : Float.intBitsToFloat((int) (painter.getIntrinsicSize() & 4294967295L));
            long srcSize = (long) Float.floatToRawIntBits(srcWidth) << 32 | Float.floatToRawIntBits(srcHeight) & 4294967295L;
            // A zero constrained dimension yields a zero size instead of asking contentScale for a
            // factor against an empty box.
            if (Float.intBitsToFloat((int) (size >> 32)) == 0.0F || Float.intBitsToFloat((int) (size & 4294967295L)) == 0.0F) {
                size = 0L;
            } else {
                size = AppComposeUtils.multiplyFloatPair(srcSize, contentScale.computeScaleFactor(srcSize, size));
            }
        }
        return LayoutConstraints.copy(constraints, ConstraintsFactory.constrainWidth(Math.round(Float.intBitsToFloat((int) (size >> 32))), constraints), 0, ConstraintsFactory.constrainHeight(Math.round(Float.intBitsToFloat((int) (size & 4294967295L))), constraints), 0, 10);
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        // The child is measured with the painter-adjusted constraints and laid out at its own
        // measured size.
        SizedLayoutNode placeable = measurable.measure(measurePainter(constraints));
        int width = placeable.width;
        int height = placeable.height;
        return measureScope.layout(width, height, EmptyMap.INSTANCE, new ScrollStateAction(placeable, 7));
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope receiver, Measurable measurable, int height) {
        // Measures the painter against constraints built from the given height and reports the
        // larger of the resulting minimum width and the child's intrinsic width.
        if (hasIntrinsicSize()) {
            long layoutConstraints = measurePainter(ConstraintsFactory.create(0, 0, 0, height, 7));
            return Math.max(LayoutConstraints.getMinWidth(layoutConstraints), measurable.minIntrinsicWidth(height));
        } else {
            return measurable.minIntrinsicWidth(height);
        }
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope receiver, Measurable measurable, int height) {
        if (hasIntrinsicSize()) {
            long layoutConstraints = measurePainter(ConstraintsFactory.create(0, 0, 0, height, 7));
            return Math.max(LayoutConstraints.getMinWidth(layoutConstraints), measurable.maxIntrinsicWidth(height));
        } else {
            return measurable.maxIntrinsicWidth(height);
        }
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope receiver, Measurable measurable, int width) {
        if (hasIntrinsicSize()) {
            // Same as the width case with the axes swapped, using constraints built from the given
            // width.
            long layoutConstraints = measurePainter(ConstraintsFactory.create(0, width, 0, 0, 13));
            return Math.max(LayoutConstraints.getMinHeight(layoutConstraints), measurable.minIntrinsicHeight(width));
        } else {
            return measurable.minIntrinsicHeight(width);
        }
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope receiver, Measurable measurable, int width) {
        if (hasIntrinsicSize()) {
            long layoutConstraints = measurePainter(ConstraintsFactory.create(0, width, 0, 0, 13));
            return Math.max(LayoutConstraints.getMinHeight(layoutConstraints), measurable.maxIntrinsicHeight(width));
        } else {
            return measurable.maxIntrinsicHeight(width);
        }
    }

    @Override
    public final void bind(NodeDrawScope drawScope) {
        CanvasDrawScope canvasScope = drawScope.canvasScope;
        long intrinsicSize = painter.getIntrinsicSize();
        // Finite intrinsic dimensions are kept, and the others are taken from the canvas size.
        float srcWidth = hasFiniteWidth(intrinsicSize) ? Float.intBitsToFloat((int) (intrinsicSize >> 32)) : Float.intBitsToFloat((int) (canvasScope.getSize() >> 32));
        float srcHeight = hasFiniteHeight(intrinsicSize) ? Float.intBitsToFloat((int) (intrinsicSize & 4294967295L)) : Float.intBitsToFloat((int) (canvasScope.getSize() & 4294967295L));
        long srcSize = (long) Float.floatToRawIntBits(srcWidth) << 32 | Float.floatToRawIntBits(srcHeight) & 4294967295L;
        long scaledSize;
        // An empty canvas in either axis draws the painter at zero size.
        if (Float.intBitsToFloat((int) (canvasScope.getSize() >> 32)) == 0.0F || Float.intBitsToFloat((int) (canvasScope.getSize() & 4294967295L)) == 0.0F) {
            scaledSize = 0L;
        } else {
            scaledSize = AppComposeUtils.multiplyFloatPair(srcSize, contentScale.computeScaleFactor(srcSize, canvasScope.getSize()));
        }

        // Sizes rounded to whole pixels and packed as two ints
        long offset = alignment.align((long) Math.round(Float.intBitsToFloat((int) (scaledSize >> 32))) << 32
                | Math.round(Float.intBitsToFloat((int) (scaledSize & 4294967295L))) & 4294967295L,
                (long) Math.round(Float.intBitsToFloat((int) (canvasScope.getSize() >> 32))) << 32
                | Math.round(Float.intBitsToFloat((int) (canvasScope.getSize() & 4294967295L))) & 4294967295L, drawScope.getLayoutDirection());
        // The aligned offset is unpacked as ints, with x from the high half and y from the low
        // half.
        float dx = (float) ((int) (offset >> 32));
        float dy = (float) ((int) (offset & 4294967295L));
        ((LockWrapper) canvasScope.drawParams.transform).translate(dx, dy);

        // The finally block undoes the translation even if the painter throws, so the child
        // content is drawn at the original origin.
        try {
            painter.draw(drawScope, scaledSize, alpha, colorFilter);
        } finally {
            ((LockWrapper) canvasScope.drawParams.transform).translate(-dx, -dy);
        }

        // The child is drawn after the painter, so it appears on top.
        drawScope.drawContent();
    }

    @Override
    public final String toString() {
        return "PainterModifier(painter=" + painter + ", sizeToIntrinsics=" + sizeToIntrinsics + ", alignment=" + alignment + ", alpha=" + alpha + ", colorFilter=" + colorFilter + ')';
    }
}
