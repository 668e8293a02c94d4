// Stands in for Kotlin's check(...) failing, under the name InlineErrors: it throws IllegalStateException.
package unnamed;

public final class InlineErrors {
    private InlineErrors() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
