// Stands in for SLF4J's LoggerFactory under the app's name Loggers: with no logging backend bound, every logger drops its messages.
package unnamed;

public final class Loggers {
    private Loggers() {
    }

    public static Logger2 get(String name) {
        return NoOpLogger.INSTANCE;
    }
}
