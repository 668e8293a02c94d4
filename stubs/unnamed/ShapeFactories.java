// Stands in for Compose foundation's CircleShape and RoundedCornerShape(dp) under their short names.
package unnamed;

public final class ShapeFactories {
    /** CircleShape: every corner half the size. */
    public static final RoundedCornerShape2 a = new RoundedCornerShape2(new PercentCornerSize(50.0F), new PercentCornerSize(50.0F),
            new PercentCornerSize(50.0F), new PercentCornerSize(50.0F));

    private ShapeFactories() {
    }

    /** RoundedCornerShape(size) */
    public static RoundedCornerShape2 a(float size) {
        RoundedShape shape = ShapesKt.RoundedCornerShape(size);
        return new RoundedCornerShape2(shape.topStart, shape.topEnd, shape.bottomEnd, shape.bottomStart);
    }
}
