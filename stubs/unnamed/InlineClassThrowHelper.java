// Stand-in for Compose's InlineClassHelper throw helper under its obfuscated name.
package unnamed;

public final class InlineClassThrowHelper {
    private InlineClassThrowHelper() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
