// Stands in for Material's shape tokens under the app's name: the default shape scale and its rounded (full) shape.
package unnamed;

public final class ShapeTokens {
    public static final ShapeSet base = new ShapeSet();

    private ShapeTokens() {
    }

    public static Object rounded() {
        return ShapesKt.RoundedCornerShape(50.0F);
    }
}
