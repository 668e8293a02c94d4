// Stands in for Compose text's internal warning log.
package unnamed;

public final class Logger3 {
    public static void warn(String message) {
        android.util.Log.w("TextLayout", message);
    }

    public static void error(String message) {
        android.util.Log.e("TextLayout", message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
