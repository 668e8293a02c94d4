// Stands in for Kotlin's state-check helpers the app's files call.
package unnamed;

public final class StateErrors {
    public final int kind;

    public StateErrors(int kind) {
        this.kind = kind;
    }

    /** Reached only where the code never expects to get: throws IllegalStateException. */
    /** A container extension was still registered when the container closed. */
    public static void reportLeak() {
        throw new IllegalStateException("an extension is still registered while the container closes");
    }

    public static void a() {
        throw new IllegalStateException();
    }

    /** Throws IllegalStateException with the message followed by the value, e.g. "no event down from " and a state. */
    public static void fail(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    /** Throws IllegalArgumentException with the three parts joined, e.g. a field that does not fit a precision. */
    public static void reportMismatch(String prefix, Object value, String suffix) {
        throw new IllegalArgumentException(prefix + value + suffix);
    }

    /** Throws UnsupportedOperationException, for a value of a kind the code does not handle. */
    public static void unsupported() {
        throw new UnsupportedOperationException();
    }

    /** Throws IllegalStateException with the message, e.g. a path or bitmap of a kind the canvas cannot draw. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws IllegalArgumentException with the four parts joined (a name registered twice). */
    public static void throwDuplicate(String a, String b, String c, String d) {
        throw new IllegalArgumentException(a + b + c + d);
    }

    public static void invalidState() {
        throw new IllegalStateException();
    }

    /** A when that matched no branch. */
    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void unsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void cannotCreate(String message, Class type, Throwable cause) {
        throw new RuntimeException(message + type, cause);
    }
}
