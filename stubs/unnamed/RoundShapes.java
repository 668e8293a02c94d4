// Stands in for Compose foundation's CircleShape under the names RoundShapes.FULL and RoundShapes.circle.
package unnamed;

public final class RoundShapes {
    public static final k93 FULL = l93.a;
    public static final k93 circle = FULL;

    private RoundShapes() {
    }
}
