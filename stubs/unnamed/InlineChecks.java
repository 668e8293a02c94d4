// Stands in for Kotlin's require(...) failing, under the name InlineChecks: it throws IllegalArgumentException.
package unnamed;

public final class InlineChecks {
    private InlineChecks() {
    }

    public static void requireFailed(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
