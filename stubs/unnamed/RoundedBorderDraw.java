// Stand-in for Compose foundation's simple rounded border draw step: one radius for all corners.
package unnamed;

public final class RoundedBorderDraw implements Function1 {
    public final boolean fill;
    public final SolidBrush brush;
    public final long cornerRadius;
    public final float halfStroke;
    public final float strokeWidth;
    public final long topLeft;
    public final long size;
    public final Stroke stroke;

    public RoundedBorderDraw(boolean fill, SolidBrush brush, long cornerRadius, float halfStroke, float strokeWidth,
            long topLeft, long size, Stroke stroke) {
        this.fill = fill;
        this.brush = brush;
        this.cornerRadius = cornerRadius;
        this.halfStroke = halfStroke;
        this.strokeWidth = strokeWidth;
        this.topLeft = topLeft;
        this.size = size;
        this.stroke = stroke;
    }

    @Override
    public Object invoke(Object scope) {
        DrawScope drawScope = (DrawScope) scope;
        if (fill) {
            // A stroke too wide for the shape fills it whole, with the outer radius.
            drawScope.drawRoundRectStyled(brush, 0L, drawScope.size(), cornerRadius, 1.0f, FillStyle.FILL);
        } else {
            // The stroke is centred half a stroke inside, so the radius shrinks by that much.
            drawScope.drawRoundRectStyled(brush, topLeft, size, CornerMath.shrink(halfStroke, cornerRadius), 1.0f, stroke);
        }
        return UnitValue.INSTANCE;
    }
}
