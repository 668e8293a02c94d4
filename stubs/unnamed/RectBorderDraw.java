// Stand-in for Compose foundation's rectangular border draw step: the brush over the rect, stroked or filled.
package unnamed;

public final class RectBorderDraw implements Function1 {
    public final SolidBrush brush;
    public final long topLeft;
    public final long size;
    public final Objects2 style;

    public RectBorderDraw(SolidBrush brush, long topLeft, long size, Objects2 style) {
        this.brush = brush;
        this.topLeft = topLeft;
        this.size = size;
        this.style = style;
    }

    @Override
    public Object invoke(Object scope) {
        ((DrawScope) scope).drawRect(brush, topLeft, size, 1.0f, style);
        return UnitValue.INSTANCE;
    }
}
