// Stands in for Compose foundation's CircleShape under the name ColorTokens.CIRCLE.
package unnamed;

public final class ColorTokens {
    public static final RoundedCornerShape2 CIRCLE = ShapeFactories.a;

    private ColorTokens() {
    }
}
