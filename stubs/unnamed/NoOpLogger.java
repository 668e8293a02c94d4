// Stands in for SLF4J's NOPLogger: every level is off and every message is dropped.
package unnamed;

/**
 * Its one shared INSTANCE reports all five levels off, so any log call guarded by a level check is
 * skipped.
 */
public final class NoOpLogger implements Logger2 {
    public static final NoOpLogger INSTANCE = new NoOpLogger();

    private NoOpLogger() {
    }

    @Override
    public boolean isTraceEnabled() {
        return false;
    }

    @Override
    public boolean isDebugEnabled() {
        return false;
    }

    @Override
    public boolean isInfoEnabled() {
        return false;
    }

    @Override
    public boolean isWarnEnabled() {
        return false;
    }

    @Override
    public boolean isErrorEnabled() {
        return false;
    }

    @Override
    public void debug(String message) {
    }

    @Override
    public void info(String message) {
    }

    @Override
    public void warn(String message, Throwable cause) {
    }

    @Override
    public void error(String message, Throwable cause) {
    }

    @Override
    public void trace(String message) {
    }
}
