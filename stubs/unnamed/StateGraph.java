// Stands in for Compose's internal precondition helpers: throw with the message given.
package unnamed;

public final class StateGraph {
    /** A state the code must not be in: IllegalStateException. */
    public static void check(String message) {
        throw new IllegalStateException(message);
    }

    /** An argument out of its allowed range: IllegalArgumentException. */
    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }
}
