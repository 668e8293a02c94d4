// Stands in for SLF4J's Logger under the name Logger2 (the HTTP client's log), with a level check by number.
package unnamed;

public interface Logger2 {
    boolean isTraceEnabled();

    boolean isDebugEnabled();

    boolean isInfoEnabled();

    boolean isWarnEnabled();

    boolean isErrorEnabled();

    void debug(String message);

    void info(String message);

    void warn(String message, Throwable cause);

    default void warn(String message) {
        warn(message, null);
    }

    void error(String message, Throwable cause);

    /** A logger without a trace level writes trace messages at debug. */
    default void trace(String message) {
        debug(message);
    }

    default void fatal(String message) {
        error(message, null);
    }

    /** Levels: 1 trace, 2 debug, 3 info, 4 warn, 5 error. */
    default boolean isLoggable(int level) {
        switch (level) {
            case 1:
                return isTraceEnabled();
            case 2:
                return isDebugEnabled();
            case 3:
                return isInfoEnabled();
            case 4:
                return isWarnEnabled();
            default:
                return isErrorEnabled();
        }
    }
}
