// Stand-in for Compose foundation's BorderModifierNode: the border's width (dp), brush and shape, and its draw cache.
package unnamed;

public final class BorderModifierNode {
    public float borderWidth;
    public SolidBrush brush;
    public Shape shape;
    // Built on the first draw of a generic or complex rounded outline, then reused.
    public BorderCache cache;

    public BorderModifierNode(float borderWidth, SolidBrush brush, Shape shape) {
        this.borderWidth = borderWidth;
        this.brush = brush;
        this.shape = shape;
    }
}
