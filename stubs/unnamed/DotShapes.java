// Stands in for Compose foundation's CircleShape under the name DotShapes.dot.
package unnamed;

public final class DotShapes {
    public static final k93 dot = l93.a;

    private DotShapes() {
    }
}
