/*
 * Layout lambda that measures the single child with the incoming constraints and reports a layout
 * of exactly the child's width and height. It passes an empty map and a DrawBorderAction that
 * carries the measured child with the stored state, flag, both corner radii and shape.
 */
package unnamed;

public final class DrawRangeLambda implements ComposeLambda {
    public final FloatProperty state;
    public final boolean enabled;
    public final float radiusX;
    public final float radiusY;
    public final Shape shape;

    public DrawRangeLambda(FloatProperty value, boolean z, float cornerX, float cornerY, Shape shape) {
        this.state = value;
        this.enabled = z;
        this.radiusX = cornerX;
        this.radiusY = cornerY;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutMeasureScope scope = (LayoutMeasureScope) obj;
        // The packed constraints go to the child unchanged, so the layout size is the child's size
        // with no padding added.
        SizedLayoutNode placeable = ((MeasurableNode) obj2).measure(((Constraints) obj3).packed);
        int width = placeable.width;
        int height = placeable.height;
        DrawBorderAction action = new DrawBorderAction(placeable, this.state, this.enabled, this.radiusX, this.radiusY, this.shape);
        return scope.layout(width, height, EmptyMap.INSTANCE, action);
    }
}
