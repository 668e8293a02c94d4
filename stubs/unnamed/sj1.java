// Stand-in for Compose's InlineClassHelper throw helper under its obfuscated name.
package unnamed;

public final class sj1 {
    private sj1() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
