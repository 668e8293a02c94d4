// Stand-in for Compose foundation's BorderModifierNode: the border's width (dp), brush and shape, and its draw cache.
package unnamed;

public final class BorderModifierNode extends ModifierNode2 {
    public float borderWidth;
    public SolidBrush brush;
    public Shape shape;
    // Built on the first draw of a generic or complex rounded outline, then reused.
    public BorderCache cache;
    // Its drawWithCache node, which builds the border's draw step with DispatchFunction3 case 18.
    public final CacheDrawNode z = new CacheDrawNode(new DispatchFunction3(18, this));

    public BorderModifierNode(float borderWidth, SolidBrush brush, Shape shape) {
        this.borderWidth = borderWidth;
        this.brush = brush;
        this.shape = shape;
    }
}
