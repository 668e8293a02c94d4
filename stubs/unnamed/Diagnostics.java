// Stands in for the Compose runtime's warning log: w(message) logs a warning and lets the work go on.
package unnamed;

public final class Diagnostics {
    private Diagnostics() {
    }

    /** A node walk's misuse, reported as a warning (the walk still runs). */
    public static void report(String message) {
        w(message);
    }

    public static void w(String message) {
        android.util.Log.w("Compose", message);
    }
}
