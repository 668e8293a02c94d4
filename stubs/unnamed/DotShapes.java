// Stands in for Compose foundation's CircleShape under the name DotShapes.dot.
package unnamed;

public final class DotShapes {
    public static final RoundedCornerShape2 dot = ShapeFactories.a;

    private DotShapes() {
    }
}
