// Stands in for Kotlin's require(...) failing, under the name ArgChecks: it throws IllegalArgumentException.
package unnamed;

public final class ArgChecks {
    private ArgChecks() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
