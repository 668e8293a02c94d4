// Stands in for Compose foundation's CircleShape and RoundedCornerShape(dp) under their short names.
package unnamed;

public final class l93 {
    /** CircleShape: every corner half the size. */
    public static final k93 a = new k93(new PercentCornerSize(50.0F), new PercentCornerSize(50.0F),
            new PercentCornerSize(50.0F), new PercentCornerSize(50.0F));

    private l93() {
    }

    /** RoundedCornerShape(size) */
    public static k93 a(float size) {
        RoundedShape shape = ShapesKt.RoundedCornerShape(size);
        return new k93(shape.topStart, shape.topEnd, shape.bottomEnd, shape.bottomStart);
    }
}
