// Stands in for a constant holder of kotlin.text that callers only touch to load it.
package unnamed;

public final class TextConstants {
    public static final int BASE = 10;

    private TextConstants() {
    }
}
