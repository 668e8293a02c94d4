// Stands in for ktor's Logger.DEFAULT: the SLF4J logger of the client; with no SLF4J binding on Android it drops every line.
package unnamed;

public final class LoggingDefaults {
    public static final Logger2 logger = NoOpLogger.INSTANCE;

    private LoggingDefaults() {
    }
}
