// Stands in for SLF4J's SubstituteLoggingEvent: a log call held in a queue until a real logger is bound.
package unnamed;

public final class LogRecord {
    /** 1 trace, 2 debug, 3 info, 4 warn, 5 error. */
    public int level;
    public Logger2 source;
}
