// Stands in for Compose text's internal warning log.
package unnamed;

public final class Logger3 {
    public static void warn(String message) {
        android.util.Log.w("TextLayout", message);
    }
}
