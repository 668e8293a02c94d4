/*
 * Draws a vertical timeline on a canvas. The line sits toPx(12) in from the right edge and is
 * inset by startX at top and bottom. Progress marks the point that fraction of the way along the
 * line. Item markers are placed by index over count and grow near the progress point. Date labels
 * are drawn in list order, and each is skipped unless it lies more than 16 units below the last
 * label drawn.
 */
package unnamed;

import java.util.List;

/**
 * DrawScope lambda that renders the timeline centerline: an optional highlight pill, the line itself,
 * one marker per item (with date labels for the first kind), and the progress node.
 */
public final class TimelineCanvasDrawer implements SuspendFunction1 {
    public final FloatSlot sizeProvider;
    public final TextStyle textStyle;
    public final List items;
    public final MutableState2 enabledState;
    public final TextMeasurer textMeasurer;
    public final float startX;
    public final float fraction;
    public final long colorA;
    public final long colorB;
    public final long tintColor;
    public final long highlightColor;
    public final long accentColor;
    public final long shadowColor;
    public final int count;

    /**
     * Parameter names differ from the field names: accentRuntime is stored as tintColor,
     * accentBright as highlightColor, occurredColor as accentColor and futureColor as shadowColor.
     */
    public TimelineCanvasDrawer(
        float startX,
        long baseColor,
        long accentDim,
        float fraction,
        List items,
        long accentRuntime,
        MutableState2 enabledState,
        long accentBright,
        TextMeasurer textMeasurer,
        TextStyle textStyle,
        long occurredColor,
        long futureColor,
        int count,
        FloatSlot sizeProvider
    ) {
        this.startX = startX;
        this.colorA = baseColor;
        this.colorB = accentDim;
        this.fraction = fraction;
        this.items = items;
        this.tintColor = accentRuntime;
        this.enabledState = enabledState;
        this.highlightColor = accentBright;
        this.textMeasurer = textMeasurer;
        this.textStyle = textStyle;
        this.accentColor = occurredColor;
        this.shadowColor = futureColor;
        this.count = count;
        this.sizeProvider = sizeProvider;
    }

    @Override
    public Object invoke(Object obj) {
        DrawScope scope = (DrawScope) obj;
        // The size is a packed long: the width's float bits are in the high 32 bits and the
        // height's in the low 32.
        float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
        float px = scope.toPx(12);
        float x = width - px;
        // startX serves as the vertical inset: with height 500 and startX 20, the line spans y 20
        // to 480.
        float startY = startX;
        float endY = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) - startY;
        // When enabled, a rounded pill 18 units wide and extending 6 units past each end of the
        // line is drawn behind the line, in a 0.92 copy of colorA.
        if (((Boolean) enabledState.getValue()).booleanValue()) {
            long glow = Color2.copy(0.92f, colorA);
            long pillOff = packFloats(x - scope.toPx(9), startY - scope.toPx(6));
            long pillSz = packFloats(scope.toPx(18), (endY - startY) + scope.toPx(12));
            float pillCorner = scope.toPx(9);
            long pillRadius = packFloats(pillCorner, pillCorner);
            DrawScope.drawRoundRect(scope, glow, pillOff, pillSz, pillRadius, null, 240);
        }

        long lineStart = packFloats(x, startY);
        long lineEnd = packFloats(x, endY);
        DrawScope.drawLine$default(scope, colorB, lineStart, lineEnd, scope.toPx(2.0f), null, 496);

        float totalHeight = endY - startY;
        // With the line from 20 to 480 and fraction 0.25, progressY is 20 + 0.25 × 460 = 135.
        float progressY = startY + (totalHeight * fraction);
        // Starts far above the canvas, so the first eligible label passes the spacing check.
        float lastTextEnd = -1000.0f;

        for (Object element : items) {
            DatedItem datedItem = (DatedItem) element;
            int index = datedItem.index;
            String dateStr = datedItem.label;
            float itemFraction = index / (float) count;
            float maxHeight = sizeProvider.get();
            // Markers are placed using sizeProvider's value, not the canvas height. For example,
            // index 2 of count 4 with size 500 and inset 20 gives 20 + 0.5 × 460 = 250.
            float positionY = startY + (itemFraction * (maxHeight - 2 * startY));
            float dist = Math.abs(positionY - progressY);
            // Proximity falls linearly from 1 at the progress point to 0 at 24 units away. An item
            // 12 units away gets 0.5, so its scale is 1.3, and the largest scale is 1.6.
            float proximity = MathUtils.clamp(1.0f - (dist / scope.toPx(24)), 0.0f, 1.0f);
            float scale = 1.0f + (proximity * 0.6f);

            // Branches follow the ordinal of kind. An unmatched ordinal calls noWhenBranchMatched
            // and returns null without drawing the progress node.
            switch (datedItem.kind.ordinal()) {
                case 0:
                    // First kind: a filled dot in colorA, then a ring in highlightColor with a 1.5
                    // stroke, both of radius 3.5 times the scale.
                    DrawScope.drawCircle$default(scope, colorA, scope.toPx((float) 3.5f) * scale, packFloats(x, positionY), null, 120);
                    DrawScope.drawCircle$default(scope, highlightColor, scope.toPx((float) 3.5f) * scale, packFloats(x, positionY), new Stroke(scope.toPx((float) 1.5f),
                        0.0f, 0, 0, null, 30), 104);
                    // A label needs the enabled state, a non-null date, and more than 16 units of
                    // gap below the last drawn label. lastTextEnd moves only when a label is
                    // drawn.
                    if (((Boolean) enabledState.getValue()).booleanValue() && dateStr != null && positionY - lastTextEnd > scope.toPx(16)) {
                        TextLayout textResult = TextMeasurer.measure(textMeasurer, dateStr, textStyle, 1020);
                        long textSize = textResult.size;
                        // The label is centered vertically on the marker and right-aligned to end
                        // 10 units left of the line. The text size packs its width high and its
                        // height low.
                        float targetY = positionY - (((int) (textSize & 0xFFFFFFFFL)) / 2.0f);
                        float targetX = x - scope.toPx((float) 10);
                        TextDrawing.drawText(scope, textResult, 0L, packFloats(targetX - ((int) (textSize >> 32)), targetY), 250);
                        lastTextEnd = positionY;
                    }
                    break;
                case 1:
                    Color2 datedColor = datedItem.color;
                    // Second kind uses the item's own color when one is set, and highlightColor
                    // otherwise.
                    long color = datedColor != null ? datedColor.packedValue : this.highlightColor;
                    DrawScope.drawCircle$default(scope, color, scope.toPx((float) 3.5f) * scale, packFloats(x, positionY), null, 120);
                    break;
                case 3:
                    long shadowBase = this.shadowColor;
                    float factor = (float) 0.6;
                    long dimColor = Color2.copy(factor, shadowBase);
                    // Fourth kind (ordinal 3) draws a small dot of radius 1.6, in a 0.6 copy of
                    // shadowColor.
                    DrawScope.drawCircle$default(scope, dimColor, scope.toPx((float) 1.6f) * scale, packFloats(x, positionY), null, 120);
                    break;
                case 2:
                    // Third kind (ordinal 2) draws a dot of radius 3.0 in accentColor.
                    DrawScope.drawCircle$default(scope, accentColor, scope.toPx((float) 3.0f) * scale, packFloats(x, positionY), null, 120);
                    break;
                default:
                    Failures.noWhenBranchMatched();
                    return null;
            }
        }

        // Progress node
        long nodePos = packFloats(x - scope.toPx((float) 3.0f), progressY - scope.toPx((float) 9.0f));
        // The node is a 6 by 18 rounded bar centered on (x, progressY). It is drawn after the
        // loop, so it sits above the markers.
        long nodeSize = packFloats(scope.toPx((float) 6.0f), scope.toPx((float) 18.0f));
        float nodeCorner = scope.toPx((float) 3.0f);
        long radius = packFloats(nodeCorner, nodeCorner);
        DrawScope.drawRoundRect(scope, this.tintColor, nodePos, nodeSize, radius, null, 240);
        return Unit.INSTANCE;
    }

    // Packs two floats into one long, the first in the high 32 bits.
    private static long packFloats(float first, float second) {
        // Masking the low word keeps a negative int's sign extension from overwriting the first
        // float's bits.
        return (long) Float.floatToRawIntBits(first) << 32 | Float.floatToRawIntBits(second) & 0xffffffffL;
    }
}
