// Stands in for kotlin-stdlib's check/require failures under the app's name.
package unnamed;

public final class Check {
    private Check() {
    }

    /**
     * Unlike Kotlin's check, there is no condition: every call throws IllegalStateException with
     * the message.
     */
    public static void check(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void verify(String message) {
        throw new IllegalStateException(message);
    }

    public static void warn(String message) {
        throw new IllegalStateException(message);
    }

    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }
}
