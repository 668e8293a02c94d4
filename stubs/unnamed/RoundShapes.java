// Stands in for Compose foundation's CircleShape under the names RoundShapes.FULL and RoundShapes.circle.
package unnamed;

public final class RoundShapes {
    public static final RoundedCornerShape2 FULL = ShapeFactories.a;
    public static final RoundedCornerShape2 circle = FULL;

    private RoundShapes() {
    }
}
