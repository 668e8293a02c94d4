// Stand-in for Compose foundation's CircleShape: 50% on every corner.
package unnamed;

public final class PillShape {
    public static final RoundedShape INSTANCE = ShapesKt.RoundedCornerShape(new PercentCornerSize(50.0F));

    private PillShape() {
    }
}
