/*
 * Draws a small timeline-style icon with the draw scope. It draws a thin track line, a thicker
 * progress line below it, a filled dot with a stroked ring at the same centre, and a marker
 * circle, all on one vertical axis. It then draws three translucent rounded bars to the right and
 * a rounded badge near the bottom-right corner. Fixed lengths go through scope.D. Proportional
 * ones come from scope.d(), whose high 32 bits hold the width and low 32 bits the height as float
 * bits. Every offset, size and corner radius is packed into one long in the same (x << 32 | y)
 * layout before it reaches the DrawScopeBase calls.
 */
package unnamed;

public final class IconDrawer implements SingleArgLambda {
    /**
     * Each colour is a packed long handed unchanged to a draw call, except barColor and
     * highlightColor, which get a reduced alpha through BoxedColor.b first.
     */
    public final long trackColor;
    public final long progressColor;
    public final long dotColor;
    public final long ringColor;
    public final long markerColor;
    public final long barColor;
    public final long highlightColor;
    public final long badgeColor;

    public IconDrawer(long trackColor, long progressColor, long dotColor, long ringColor, long markerColor,
            long barColor, long highlightColor, long badgeColor) {
        this.trackColor = trackColor;
        this.progressColor = progressColor;
        this.dotColor = dotColor;
        this.ringColor = ringColor;
        this.markerColor = markerColor;
        this.barColor = barColor;
        this.highlightColor = highlightColor;
        this.badgeColor = badgeColor;
    }

    // Offsets and sizes are packed as (x << 32 | y) using the raw float bits.
    @Override
    public final Object i(Object scopeArg) {
        DrawScopeBase scope = (DrawScopeBase) scopeArg;
        // This x is shared by both lines and all three circles, so they line up on one vertical
        // axis D(14) from the left edge.
        float x = scope.D(14.0F);
        float topY = scope.D(6.0F);
        long trackStart = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(topY) & 0xffffffffL;
        // The low 32 bits of d() are the height; with a height of 200 the track ends at y = 90.
        float trackEndY = Float.intBitsToFloat((int) (scope.d() & 0xffffffffL)) * 0.45F;
        long trackEnd = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(trackEndY) & 0xffffffffL;
        float trackWidth = scope.D(2.0F);
        DrawScopeBase.d0(scope, trackColor, trackStart, trackEnd, trackWidth, null, 496);

        // Starts where the track line ends, at 45% of the height, so the two lines join without a
        // gap.
        float progressStartY = Float.intBitsToFloat((int) (scope.d() & 0xffffffffL)) * 0.45F;
        long progressStart = (long) Float.floatToRawIntBits(x) << 32
                | Float.floatToRawIntBits(progressStartY) & 0xffffffffL;
        // Ends D(6) above the bottom edge; with a height of 200 and D returning its argument, the
        // progress line runs from 90 to 194.
        float progressEndY = Float.intBitsToFloat((int) (scope.d() & 0xffffffffL)) - scope.D(6.0F);
        long progressEnd = (long) Float.floatToRawIntBits(x) << 32
                | Float.floatToRawIntBits(progressEndY) & 0xffffffffL;
        float progressWidth = scope.D(3.0F);
        DrawScopeBase.d0(scope, progressColor, progressStart, progressEnd, progressWidth, null, 496);

        // The dot and the ring below use the same centre (x, D(14)); the ring is drawn after the
        // dot with a stroke of D(2), so it outlines the filled dot rather than being hidden by it.
        float dotRadius = scope.D(5.0F);
        float dotY = scope.D(14.0F);
        long dotCenter = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(dotY) & 0xffffffffL;
        DrawScopeBase.S(scope, dotColor, dotRadius, dotCenter, null, 120);

        float ringRadius = scope.D(4.0F);
        float ringY = scope.D(14.0F);
        long ringCenter = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(ringY) & 0xffffffffL;
        StrokeStyle2 ringStroke = new StrokeStyle2(scope.D(2.0F), 0.0F, 0, 0, null, 30);
        DrawScopeBase.S(scope, ringColor, ringRadius, ringCenter, ringStroke, 104);

        float markerRadius = scope.D(6.0F);
        // Placed at 70% of the height; a height of 200 puts the marker centre at y = 140, on the
        // progress line.
        float markerY = Float.intBitsToFloat((int) (scope.d() & 0xffffffffL)) * 0.7F;
        long markerCenter = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(markerY) & 0xffffffffL;
        DrawScopeBase.S(scope, markerColor, markerRadius, markerCenter, null, 120);

        // First bar: barColor at alpha 0.5, top-left at (D(28), D(10)), width half the canvas
        // width taken from the high 32 bits of d(); a width of 300 gives a bar 150 wide.
        long barFill = BoxedColor.b(0.5F, barColor);
        float barX = scope.D(28.0F);
        float barY = scope.D(10.0F);
        long barPos = (long) Float.floatToRawIntBits(barX) << 32 | Float.floatToRawIntBits(barY) & 0xffffffffL;
        float barWidth = Float.intBitsToFloat((int) (scope.d() >> 32)) * 0.5F;
        float barHeight = scope.D(6.0F);
        long barSize = (long) Float.floatToRawIntBits(barWidth) << 32
                | Float.floatToRawIntBits(barHeight) & 0xffffffffL;
        float barCorner = scope.D(3.0F);
        // The same corner value is packed into both halves, so each corner has equal x and y
        // radii.
        DrawScopeBase.v0(scope, barFill, barPos, barSize,
                (long) Float.floatToRawIntBits(barCorner) << 32 | Float.floatToRawIntBits(barCorner) & 0xffffffffL,
                null, 240);

        // Second bar: the same colour at alpha 0.3, D(12) lower than the first, at 35% of the
        // width (105 for a width of 300) and D(5) tall.
        long secondBarFill = BoxedColor.b(0.3F, barColor);
        float secondBarX = scope.D(28.0F);
        float secondBarY = scope.D(22.0F);
        long secondBarPos = (long) Float.floatToRawIntBits(secondBarX) << 32
                | Float.floatToRawIntBits(secondBarY) & 0xffffffffL;
        float secondBarWidth = Float.intBitsToFloat((int) (scope.d() >> 32)) * 0.35F;
        float secondBarHeight = scope.D(5.0F);
        long secondBarSize = (long) Float.floatToRawIntBits(secondBarWidth) << 32
                | Float.floatToRawIntBits(secondBarHeight) & 0xffffffffL;
        float secondBarCorner = scope.D(3.0F);
        DrawScopeBase.v0(scope, secondBarFill, secondBarPos, secondBarSize,
                (long) Float.floatToRawIntBits(secondBarCorner) << 32
                        | Float.floatToRawIntBits(secondBarCorner) & 0xffffffffL,
                null, 240);

        // Highlight bar: highlightColor at alpha 0.75, placed at 62% of the height instead of a
        // fixed offset, 55% of the width and D(7) tall.
        long highlightFill = BoxedColor.b(0.75F, highlightColor);
        float highlightX = scope.D(28.0F);
        float highlightY = Float.intBitsToFloat((int) (scope.d() & 0xffffffffL)) * 0.62F;
        long highlightPos = (long) Float.floatToRawIntBits(highlightX) << 32
                | Float.floatToRawIntBits(highlightY) & 0xffffffffL;
        float highlightWidth = Float.intBitsToFloat((int) (scope.d() >> 32)) * 0.55F;
        float highlightHeight = scope.D(7.0F);
        long highlightSize = (long) Float.floatToRawIntBits(highlightWidth) << 32
                | Float.floatToRawIntBits(highlightHeight) & 0xffffffffL;
        float highlightCorner = scope.D(3.0F);
        DrawScopeBase.v0(scope, highlightFill, highlightPos, highlightSize,
                (long) Float.floatToRawIntBits(highlightCorner) << 32
                        | Float.floatToRawIntBits(highlightCorner) & 0xffffffffL,
                null, 240);

        // Anchored from the bottom-right corner: with width 300, height 200 and D returning its
        // argument, the badge starts at (266, 180) and, being 26 by 14, stops 8 from the right
        // edge and 6 from the bottom.
        float badgeX = Float.intBitsToFloat((int) (scope.d() >> 32)) - scope.D(34.0F);
        float badgeY = Float.intBitsToFloat((int) (scope.d() & 0xffffffffL)) - scope.D(20.0F);
        long badgePos = (long) Float.floatToRawIntBits(badgeX) << 32 | Float.floatToRawIntBits(badgeY) & 0xffffffffL;
        float badgeWidth = scope.D(26.0F);
        float badgeHeight = scope.D(14.0F);
        long badgeSize = (long) Float.floatToRawIntBits(badgeWidth) << 32
                | Float.floatToRawIntBits(badgeHeight) & 0xffffffffL;
        // D(7) is half of the D(14) height when D scales linearly, which rounds the short ends
        // fully.
        float badgeCorner = scope.D(7.0F);
        long badgeRadius = (long) Float.floatToRawIntBits(badgeCorner) << 32
                | Float.floatToRawIntBits(badgeCorner) & 0xffffffffL;
        DrawScopeBase.v0(scope, badgeColor, badgePos, badgeSize, badgeRadius, null, 240);

        // The draw lambda returns Unit.a after issuing all nine draw calls in this order; later
        // calls paint over earlier ones where they overlap.
        return Unit.a;
    }
}
