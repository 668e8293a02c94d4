// Stands in for Kotlin's check(...) failing, under the name Precondition: it throws IllegalStateException.
package unnamed;

public final class Precondition {
    private Precondition() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
