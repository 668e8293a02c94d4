// Stands in for Compose foundation's CircleShape under the name ColorTokens.CIRCLE.
package unnamed;

public final class ColorTokens {
    public static final k93 CIRCLE = l93.a;

    private ColorTokens() {
    }
}
