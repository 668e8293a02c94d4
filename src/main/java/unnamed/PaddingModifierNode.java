/*
 * Lays out a single child inside padding. It resolves start and end against the layout direction,
 * requires all four sides to be non-negative, and shrinks the incoming constraints by the total
 * horizontal and vertical padding in pixels. It then measures the child and reports the child's
 * size plus the padding, clamped to the original constraints, placing the child offset by the
 * start and top padding.
 */
package unnamed;

public final class PaddingModifierNode extends ModifierNode2 implements LayoutNodeModifier {

    public PaddingSpec paddingValues;

    @Override
    public final MeasureOutcome measure(MeasureContext measure, MeasurableItem measurable, long constraints) {
        float start = this.paddingValues.start(measure.getLayoutDirection());
        PaddingSpec padding = this.paddingValues;
        float top = padding.top;
        float end = padding.end(measure.getLayoutDirection());
        float bottom = this.paddingValues.bottom;

        // All four sides are compared with zero; if any is negative, requireFailed is called
        // before any measuring.
        boolean nonNegative = DpMath.compare(start, 0F) >= 0;
        nonNegative &= DpMath.compare(top, 0F) >= 0;
        nonNegative &= DpMath.compare(end, 0F) >= 0;
        nonNegative &= DpMath.compare(bottom, 0F) >= 0;
        if (!nonNegative) {
            InlineChecks.requireFailed("Padding must be non-negative");
        }

        int startPx = measure.roundToPx(start);
        // Each side is rounded separately before summing, for example start 4px and end 6px give
        // horizontal 10.
        int horizontal = measure.roundToPx(end) + startPx;
        int topPx = measure.roundToPx(top);
        int vertical = measure.roundToPx(bottom) + topPx;

        // Negative offsets shrink the constraints, so a maximum width of 200 with horizontal 10
        // lets the child use at most 190.
        SizedLayoutNode placeable = measurable.measure(ConstraintsFactory.offset(-horizontal, -vertical, constraints));

        // A 190px child plus 10 padding reports 200, and the result is clamped to the original
        // constraints.
        int width = ConstraintsFactory.constrainWidth(placeable.width + horizontal, constraints);
        int height = ConstraintsFactory.constrainHeight(placeable.height + vertical, constraints);
        // The child is placed at (startPx, topPx), so the top and start padding appear before it.
        SelectionPathDrawer placement = new SelectionPathDrawer(placeable, startPx, topPx, 2);
        return measure.layout(width, height, EmptyAlignmentLines.INSTANCE, placement);
    }
}
